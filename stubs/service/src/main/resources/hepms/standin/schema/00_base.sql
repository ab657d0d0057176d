-- Shared by every area: the Java functions the methods' SQL calls, the SMS codes issued, the
-- uploaded files. Identifiers keep their case (DATABASE_TO_UPPER=FALSE): a column is named as
-- the JSON field the app reads.
CREATE ALIAS BASE64_DECODE FOR 'hepms.standin.Functions.base64Decode';
CREATE ALIAS ISSUE_SMS_CODE FOR 'hepms.standin.Functions.issueSmsCode';

-- UserSendMsg: the codes the SMS gateway would have sent (send_type 1 bind phone, 2 password)
CREATE TABLE sms_code (
    id INT AUTO_INCREMENT PRIMARY KEY,
    phone VARCHAR(20) NOT NULL,
    send_type INT NOT NULL,
    code VARCHAR(10) NOT NULL,
    used BOOLEAN DEFAULT FALSE NOT NULL,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- UpImageFile: served at GET /files/{id}/{name}
CREATE TABLE stored_file (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    data VARBINARY NOT NULL,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);
