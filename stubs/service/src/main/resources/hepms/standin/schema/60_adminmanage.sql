-- The manager's manage, message and resource tabs (issue 11): the project's students (jz_user,
-- jz_student_project of 10_account.sql), the messages a manager sends to a project and who read
-- them, the project's course files, and sign-in sessions with their sign-ins and leave.
-- Shared tables: created if absent, then every column used here added if absent.

-- CreateJzPrivateMessage / GetJzPrivateMessageList (admin), StudentMessageList (student):
-- entity AdminMsgEntity, MsgEntity. message_type "1": to every student of project_id.
CREATE TABLE IF NOT EXISTS jz_private_message (
    id INT AUTO_INCREMENT PRIMARY KEY
);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS subject VARCHAR(200);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS from_users_id INT;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS to_users_id VARCHAR(2000);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS send_date TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS message_type VARCHAR(10);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS from_users_name VARCHAR(100);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS to_users_name VARCHAR(2000);
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS project_id INT;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS group_id INT;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS input_user_id INT;
ALTER TABLE jz_private_message ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- a user who opened a message (GetJzPrivateMessageDetail); the admin list counts them
CREATE TABLE IF NOT EXISTS jz_private_message_read (
    message_id INT NOT NULL,
    user_id INT NOT NULL,
    PRIMARY KEY (message_id, user_id)
);
ALTER TABLE jz_private_message_read ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- GetCoursewareFileList: a project's course files (entity main/home/entity/CourseResEntity);
-- path is a URL, or a path on the stand-in ("/files/{id}/{name}", served from stored_file) that
-- the reply turns into a URL; file_type its extension
CREATE TABLE IF NOT EXISTS jz_courseware_file (
    id INT AUTO_INCREMENT PRIMARY KEY
);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS project_id INT;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS name VARCHAR(255);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS description VARCHAR(1000);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS path VARCHAR(500);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS file_type VARCHAR(20);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS size INT DEFAULT 0;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS downloads INT DEFAULT 0;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS createtime TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS input_user_id INT;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- a course's files: a file's own course_id, or a link (SaveCourseResourseFile); GetCoursewareFileList
-- with a course_id lists these
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_course_courseware (
    course_id INT NOT NULL,
    file_id INT NOT NULL,
    PRIMARY KEY (course_id, file_id)
);

-- Sign-in sessions (AttendanceManageList, AllStudentsAttendanceManage): each course of a project
-- that has started is a session (time_stamp: its enroll_start_time in milliseconds since
-- 1970-01-01 00:00, as DATEDIFF('MILLISECOND', ...) gives it). A student signed in to it with a
-- jz_signin row of its course_id, is on leave for it with an approved jz_leave (is_approvaled 1) on
-- its day (leavetimeday "yyyy-MM-dd") and half (leavetime 1 morning, before 12:00; 2 afternoon;
-- 4 all day), and is absent otherwise.
CREATE TABLE IF NOT EXISTS jz_course (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS name VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_start_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_end_time TIMESTAMP;

CREATE TABLE IF NOT EXISTS jz_signin (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

CREATE TABLE IF NOT EXISTS jz_leave (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavetime INT DEFAULT 1;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS is_approvaled INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavetimeday VARCHAR(30);
