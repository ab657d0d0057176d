-- The manager's menu screens (issue 12): counts, lists and grading of what students submit
-- (homework and reflections, evaluations, sign-ins, leave), rankings and class records. Shared
-- tables: created if absent, then every column used here added if absent; the replies alias the
-- names the entities read (AdminHomeWorkEntity, AdminTaskCountEntity, EvaluateCommentEntity,
-- ProjectItemEntity, ClassRecordEntity, ...).

-- a project's place (ClassRecordEntity.province_name)
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS start_time TIMESTAMP;
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS end_time TIMESTAMP;
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS province_name VARCHAR(200);

-- courses; teacher_ids: the experts who teach one, comma separated
CREATE TABLE IF NOT EXISTS jz_course (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS name VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_start_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_end_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_names VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_ids VARCHAR(200);

-- a course's homework requirement
CREATE TABLE IF NOT EXISTS jz_homework_require (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS content VARCHAR(4000);
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;

-- homework (homework_type '1') and reflections ('2'); is_approved '0' until graded, then 4
-- excellent, 3 good, 2 pass, 1 fail (CheckHomeWork)
CREATE TABLE IF NOT EXISTS jz_homework (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS homework_title VARCHAR(200);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS homework VARCHAR(4000);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS description VARCHAR(4000);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS student_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS homework_type VARCHAR(20);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS is_approved VARCHAR(10) DEFAULT '0';
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS attachment_ids VARCHAR(200);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS check_user_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS check_user_name VARCHAR(200);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS check_context VARCHAR(4000);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS update_user_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS update_time TIMESTAMP;

-- evaluations: type '1' the project, '2' a course's expert (course_id); scores 1..5 stars
CREATE TABLE IF NOT EXISTS jz_evaluate (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS type VARCHAR(10);
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS evaluate_totality INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS evaluate_adviser INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS evaluate_train_environment INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS evaluate_train_services INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS evaluate_course_system INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS evaluate_course_pertinence INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS evaluate_proposal VARCHAR(4000);
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS input_user_name VARCHAR(200);
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS expertid INT DEFAULT 0;

-- expert topics (counted by GetProLearning), surveys, groups and their members
CREATE TABLE IF NOT EXISTS jz_theme (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS courseid INT DEFAULT 0;
ALTER TABLE jz_theme ADD COLUMN IF NOT EXISTS is_deleted VARCHAR(10) DEFAULT '0';
CREATE TABLE IF NOT EXISTS jz_test (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_groups (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_groups_roster (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS group_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS is_group_leader VARCHAR(10) DEFAULT '0';

-- sign-ins (counted by GetProLearning; course_id: the session signed in to)
CREATE TABLE IF NOT EXISTS jz_signin (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- leave requests (leavetime 1 morning, 2 afternoon, 4 the whole day of leavetimeday; is_approvaled
-- 0 waiting, 1 approved, 2 rejected) and the credit rule of a project (the seed gives one)
CREATE TABLE IF NOT EXISTS jz_leave (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavetime INT DEFAULT 1;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavecontent VARCHAR(2000);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS is_approvaled INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS approvaled_userid INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS approvaled_time TIMESTAMP;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavetimeday VARCHAR(30);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
CREATE TABLE IF NOT EXISTS jz_credit_rule (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS signup INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS reflection INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS eva_experts INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS eva_project INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS questionnaire INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS homework_stu INT DEFAULT 0;

-- One homework or reflection as AdminHomeWorkEntity reads it (hw), with the columns the
-- methods filter on.
CREATE VIEW IF NOT EXISTS v_adminmenu_homework AS
SELECT h.id, h.project_id, h.course_id, h.student_id, h.homework_type,
       COALESCE(h.is_approved, '0') AS is_approved, h.create_time,
       JSON_OBJECT('id': h.id, 'homework_title': h.homework_title, 'homework': h.homework,
                   'description': COALESCE(h.description, ''),
                   'create_time': FORMATDATETIME(h.create_time, 'yyyy-MM-dd HH:mm:ss'),
                   'student_id': h.student_id, 'course_id': h.course_id, 'project_id': h.project_id,
                   'homework_type': h.homework_type, 'is_approved': COALESCE(h.is_approved, '0'),
                   'student_name': u.name, 'student_img': u.head_img_url,
                   'attachment_ids': COALESCE(h.attachment_ids, ''), 'check_user_id': h.check_user_id,
                   'check_user_name': h.check_user_name, 'check_context': h.check_context) AS hw
FROM jz_homework h JOIN jz_user u ON u.id = h.student_id;
