-- The manager's main screen and home tab (issue 10): the manager's projects and their dashboard,
-- the courses of a day, notices, sign-in counts, and what a manager publishes for a course or a
-- project (surveys, expert topics, homework requirements, course files, highlights, groups).
-- Shared tables: created if absent, then every column used here added if absent. Columns carry
-- the JSON names the entities read (AdminProjectEntity, ProjectEntityByDetails, CourseEntity,
-- NoticeEntity, SurveyListEntity, OptionEntity, AnswerEntity, ExpertTopicEntity, CommentEntity,
-- TaskRequireEntity, CourseResEntity, MarvellousEntity, GroupManageEntity,
-- GroupStudentManageEntity, AdminGroupStudentEntity, AdminProInfo); replies alias the rest
-- (jz_project.project_name AS name, jz_groups.title AS team_name, ...).

-- a project's dates: progress and trainingDay are worked out from them
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS description VARCHAR(2000);
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS start_time TIMESTAMP;
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS end_time TIMESTAMP;

-- courses of a project (StudentGetJzmainnumList groups them by the day of enroll_start_time)
CREATE TABLE IF NOT EXISTS jz_course (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS name VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS description VARCHAR(4000);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_start_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_end_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_names VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_ids VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS address VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- project notices (UpEditNotice writes, GetNoticeList reads); notice_type 1 the project notice
CREATE TABLE IF NOT EXISTS jz_notice (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS notice_type INT DEFAULT 1;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS username VARCHAR(200);
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS update_user_id INT DEFAULT 0;
ALTER TABLE jz_notice ADD COLUMN IF NOT EXISTS update_time TIMESTAMP;

-- sign-ins (the home tab counts today's) and leave (askLeave: approved leave, is_approvaled 1, on
-- the day leavetimeday, "yyyy-MM-dd")
CREATE TABLE IF NOT EXISTS jz_signin (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
CREATE TABLE IF NOT EXISTS jz_leave (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS is_approvaled INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavetimeday VARCHAR(30);

-- surveys (CreateJztest): a survey, its questions (question_type '1' single, '2' multiple
-- choice) in order_number, each question's options in order_number; the options users chose
CREATE TABLE IF NOT EXISTS jz_test (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS name VARCHAR(200);
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS description VARCHAR(4000);
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS is_approvaled VARCHAR(10) DEFAULT '1';
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS is_used VARCHAR(10) DEFAULT '1';
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
CREATE TABLE IF NOT EXISTS jz_question (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_question ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_question ADD COLUMN IF NOT EXISTS test_id INT DEFAULT 0;
ALTER TABLE jz_question ADD COLUMN IF NOT EXISTS question_type VARCHAR(10);
ALTER TABLE jz_question ADD COLUMN IF NOT EXISTS order_number INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_answer (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_answer ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_answer ADD COLUMN IF NOT EXISTS question_id INT DEFAULT 0;
ALTER TABLE jz_answer ADD COLUMN IF NOT EXISTS order_number INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_test_user_answer (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_test_user_answer ADD COLUMN IF NOT EXISTS test_id INT DEFAULT 0;
ALTER TABLE jz_test_user_answer ADD COLUMN IF NOT EXISTS question_id INT DEFAULT 0;
ALTER TABLE jz_test_user_answer ADD COLUMN IF NOT EXISTS answer_id INT DEFAULT 0;
ALTER TABLE jz_test_user_answer ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;

-- a course's expert topic (InsertTheme, type 1; courseid the course) and its comments
-- (owner_type 1, owner_id the topic); is_deleted '1' once DeleteTheme removed it
CREATE TABLE IF NOT EXISTS jz_theme (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS type INT DEFAULT 0;
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS img_path VARCHAR(4000);
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS is_deleted VARCHAR(10) DEFAULT '0';
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS courseid INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_comment (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS owner_type INT DEFAULT 0;
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS owner_id INT DEFAULT 0;
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS comment_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS users_ip VARCHAR(200);
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS father_id INT DEFAULT 0;
ALTER TABLE jz_comment ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;

-- a course's homework requirement (CreateJzHomeWorkRequire: one per course and project)
CREATE TABLE IF NOT EXISTS jz_homework_require (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS up_user_id INT DEFAULT 0;
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS up_time TIMESTAMP;

-- a project's course files and the ones attached to a course (SaveCourseResourseFile)
CREATE TABLE IF NOT EXISTS jz_courseware_file (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS name VARCHAR(255);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS path VARCHAR(1000);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS file_type VARCHAR(20);
ALTER TABLE jz_courseware_file ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
CREATE TABLE IF NOT EXISTS jz_course_courseware (
    course_id INT NOT NULL,
    file_id INT NOT NULL,
    PRIMARY KEY (course_id, file_id)
);

-- highlights (CreateJzWorkshopDynamic); img_path the image URLs, comma separated
CREATE TABLE IF NOT EXISTS jz_workshop_dynamic (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS student_id INT DEFAULT 0;
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS type VARCHAR(10);
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_workshop_dynamic ADD COLUMN IF NOT EXISTS img_path VARCHAR(4000);

-- study groups (group_type 2: made by a manager) and their members (is_group_leader '1' the leader)
CREATE TABLE IF NOT EXISTS jz_groups (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS update_user_id INT DEFAULT 0;
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS update_time TIMESTAMP;
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS group_type INT DEFAULT 0;
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS head_img VARCHAR(1000);
CREATE TABLE IF NOT EXISTS jz_groups_roster (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS group_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS is_group_leader VARCHAR(10) DEFAULT '0';
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
