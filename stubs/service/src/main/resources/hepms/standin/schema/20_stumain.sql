-- The student main screen and its tabs (issue 7): project details, notices, the course timetable,
-- private messages, course files and sign-ins. Shared tables: each is created if missing and then
-- given the columns these methods need (another area may have created it with other columns).
-- Columns carry the JSON names the app's entities read (ProjectEntityByDetails, NoticeEntity,
-- CourseEntity, MsgEntity, CourseResEntity).

-- a project's dates and its two contacts (UserGetAdminName: the class teacher and the research teacher)
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS description VARCHAR(2000);
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS start_time TIMESTAMP;
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS end_time TIMESTAMP;
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS teacher_id INT;
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS course_research_id INT;

-- project notices (GetNoticeList); notice_type 1 is the project notice the home tab shows
CREATE TABLE IF NOT EXISTS jz_notice (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS project_id INT;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS notice_type INT DEFAULT 1;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS is_approvaled VARCHAR(10) DEFAULT '1';
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS clicks INT DEFAULT 0;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS order_number INT DEFAULT 0;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS username VARCHAR(100);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS start_time TIMESTAMP;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS end_time TIMESTAMP;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS input_user_id INT;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- who has read which notice (StuBrowseMessage: message_id is the notice's id)
CREATE TABLE IF NOT EXISTS jz_notice_browse (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_notice_browse ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_notice_browse ADD COLUMN IF NOT EXISTS message_id INT DEFAULT 0;
ALTER TABLE jz_notice_browse ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- courses of a project, each on a day and a time (StudentGetJzmainnumList groups them by day, the
-- latest day first: the home tab steps to index + 1 for the day before); GetJzProjectManageDetails
-- gives as progress the share of courses on days before today
CREATE TABLE IF NOT EXISTS jz_course (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS project_id INT;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS name VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS description VARCHAR(2000);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_start_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_end_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_names VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_ids VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS address VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- private messages (StudentMessageList, LikeMessage); to_users_id "0" or "" is the whole project,
-- otherwise a comma-separated list of user ids
CREATE TABLE IF NOT EXISTS jz_private_message (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS project_id INT;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS group_id INT DEFAULT 0;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS message_type VARCHAR(10) DEFAULT '1';
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS subject VARCHAR(200);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS from_users_id INT;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS from_users_name VARCHAR(100);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS to_users_id VARCHAR(2000) DEFAULT '0';
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS to_users_name VARCHAR(2000);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS send_date TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- who has read which message (GetJzPrivateMessageDetail)
CREATE TABLE IF NOT EXISTS jz_private_message_read (
    message_id INT NOT NULL,
    user_id INT NOT NULL,
    PRIMARY KEY (message_id, user_id)
);
ALTER TABLE jz_private_message_read ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- a project's course files (GetCoursewareFileList); path is a URL, or a path on the stand-in
-- ("/files/{id}/{name}", served from stored_file) that the reply turns into a URL
CREATE TABLE IF NOT EXISTS jz_courseware_file (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS project_id INT;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS name VARCHAR(255);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS description VARCHAR(2000);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS path VARCHAR(1000);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS file_type VARCHAR(20);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS size INT DEFAULT 0;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS createtime TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS input_user_id INT;

-- the files of a course (GetCoursewareFileList with a course_id): a file's own course_id, or a link
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_course_courseware (
    course_id INT NOT NULL,
    file_id INT NOT NULL,
    PRIMARY KEY (course_id, file_id)
);

-- sign-ins by QR (InsertJzSigninInsertJzSignin): course_id is the course running at the time, or 0
CREATE TABLE IF NOT EXISTS jz_signin (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS project_id INT;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS user_id INT;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- highlights of a project (UserGetImage answers the first image of the latest one); img_path holds
-- image URLs, comma separated
CREATE TABLE IF NOT EXISTS jz_workshop_dynamic (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS img_path VARCHAR(4000);
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
