-- The student main screen and its tabs: notices, the course timetable, private messages,
-- course files and sign-ins. Each table is made once, in the first file that needs it, with the
-- columns every area reads; the later files use it as it is. Columns carry the JSON names the
-- app's entities read (NoticeEntity, CourseEntity, MsgEntity, AdminMsgEntity, CourseResEntity,
-- MarvellousEntity).

-- project notices (GetNoticeList reads, UpEditNotice writes); notice_type 1 is the project notice
-- the home tab shows; input_user_id the author
CREATE TABLE jz_notice (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT,
    title VARCHAR(200),
    content VARCHAR(4000),
    notice_type INT DEFAULT 1,
    is_approvaled VARCHAR(10) DEFAULT '1',
    clicks INT DEFAULT 0,
    order_number INT DEFAULT 0,
    username VARCHAR(100),
    start_time TIMESTAMP,
    end_time TIMESTAMP,
    input_user_id INT,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    approval_time TIMESTAMP,
    approval_userid INT DEFAULT 0,
    usertype VARCHAR(200),
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP
);

-- who has read which notice (StuBrowseMessage: message_id is the notice's id)
CREATE TABLE jz_notice_browse (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT DEFAULT 0,
    message_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

-- courses of a project, each on a day and a time (StudentGetJzmainnumList groups them by day, the
-- latest day first: the home tab steps to index + 1 for the day before); GetJzProjectManageDetails
-- gives as progress the share of courses on days before today. teacher_ids: the experts who teach
-- one, comma separated. A course that has begun is also a sign-in session: morning if it starts
-- before 12:00, else afternoon (AttendanceManageList's time_stamp: its enroll_start_time in
-- milliseconds since 1970-01-01 00:00, as DATEDIFF('MILLISECOND', ...) gives it).
CREATE TABLE jz_course (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT,
    name VARCHAR(200),
    description VARCHAR(2000),
    enroll_start_time TIMESTAMP,
    enroll_end_time TIMESTAMP,
    teacher_names VARCHAR(200),
    teacher_ids VARCHAR(200),
    address VARCHAR(200),
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    style VARCHAR(200),
    order_number INT DEFAULT 0,
    clicks INT DEFAULT 0,
    is_approvaled VARCHAR(10) DEFAULT '1',
    approval_time TIMESTAMP,
    essential_duration_percent INT DEFAULT 0,
    head_img_url VARCHAR(200),
    discipline VARCHAR(200),
    type INT DEFAULT 0,
    mainnum_id INT DEFAULT 0,
    mainnum_ids VARCHAR(200),
    input_user_id INT DEFAULT 0,
    up_user_id INT DEFAULT 0,
    up_time TIMESTAMP,
    homework VARCHAR(200),
    evaluate VARCHAR(200),
    is_signin INT DEFAULT 0
);

-- private messages (StudentMessageList, LikeMessage; the manager's CreateJzPrivateMessage and
-- GetJzPrivateMessageList); to_users_id "0" or "" is the whole project (message_type "1": every
-- student of project_id), otherwise a comma-separated list of user ids
CREATE TABLE jz_private_message (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT,
    group_id INT DEFAULT 0,
    message_type VARCHAR(10) DEFAULT '1',
    subject VARCHAR(200),
    content VARCHAR(4000),
    from_users_id INT,
    from_users_name VARCHAR(100),
    to_users_id VARCHAR(2000) DEFAULT '0',
    to_users_name VARCHAR(2000),
    send_date TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    input_user_id INT,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

-- who has read which message (GetJzPrivateMessageDetail); the manager's list counts them
CREATE TABLE jz_private_message_read (
    message_id INT NOT NULL,
    user_id INT NOT NULL,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (message_id, user_id)
);

-- a project's course files (GetCoursewareFileList); path is a URL, or a path on the stand-in
-- ("/files/{id}/{name}", served from stored_file) that the reply turns into a URL; file_type its
-- extension (pdf, docx...). The files of a course (GetCoursewareFileList with a course_id): a
-- file's own course_id, or a link in jz_course_courseware (SaveCourseResourseFile).
CREATE TABLE jz_courseware_file (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT,
    name VARCHAR(255),
    description VARCHAR(2000),
    path VARCHAR(1000),
    file_type VARCHAR(20),
    size INT DEFAULT 0,
    createtime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    input_user_id INT,
    course_id INT DEFAULT 0,
    type VARCHAR(200),
    downloads INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP,
    show_type INT DEFAULT 0,
    show_type_details VARCHAR(200)
);
CREATE TABLE jz_course_courseware (
    course_id INT NOT NULL,
    file_id INT NOT NULL,
    PRIMARY KEY (course_id, file_id)
);

-- sign-ins by QR (InsertJzSigninInsertJzSignin): course_id is the course running at the time (the
-- session signed in to), or 0
CREATE TABLE jz_signin (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT,
    user_id INT,
    course_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

-- highlights of a project (MarvellousEntity, CreateJzWorkshopDynamic; UserGetImage answers the
-- first image of the latest one); img_path holds image URLs, comma separated
CREATE TABLE jz_workshop_dynamic (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT DEFAULT 0,
    img_path VARCHAR(4000),
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    student_id INT DEFAULT 0,
    title VARCHAR(200),
    type VARCHAR(10),
    content VARCHAR(4000),
    input_user_id INT DEFAULT 0,
    click INT DEFAULT 0,
    point_praise INT DEFAULT 0,
    is_approved VARCHAR(10) DEFAULT '1',
    admin_isapproved VARCHAR(10) DEFAULT '1',
    course_id INT DEFAULT 0,
    mainnum_id INT DEFAULT 0,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP
);
