-- The student menu screens (issue 9): study dashboard, homework list, credits and ranking, expert
-- and project evaluations, sign-in records and the training footprint, leave, the class address
-- book. Shared tables: created if absent, then every column used here added if absent. Columns
-- carry the JSON names the entities read (LearningEntity, StudentCorr, StudyEntity, RuleEntity,
-- GroupRankEntity, TaskHomeWorkEntity with AdminHomeWorkEntity, EvaluateListEntity with
-- EvaluateEntity, SignInEntity, TrainTrackEntity, LeaveEntity, GroupUserEntity).

ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS start_time TIMESTAMP;
ALTER TABLE jz_project ADD COLUMN IF NOT EXISTS end_time TIMESTAMP;

-- courses of a project: each one is also a sign-in session (morning before 12:00, else afternoon).
-- GetSignInList gives a begun session's is_sign: '0' not signed in, '1' signed in, '2' '3' '4' on
-- leave waiting, approved or refused; GetJzSigninDetails a half day's state: 0 no course (or not
-- begun), 1 signed in to all, 2 missed, 3 on approved leave.
CREATE TABLE IF NOT EXISTS jz_course (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS name VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_start_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS enroll_end_time TIMESTAMP;
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_names VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS teacher_ids VARCHAR(200);
ALTER TABLE jz_course ADD COLUMN IF NOT EXISTS address VARCHAR(200);

-- a course's homework requirement (one per course)
CREATE TABLE IF NOT EXISTS jz_homework_require (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_homework_require ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;

-- homework ('1') and reflections ('2'); is_approved '0' until graded, then '1' failed, '2' passed,
-- '3' good, '4' excellent; description the image URLs, comma separated
CREATE TABLE IF NOT EXISTS jz_homework (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS homework_title VARCHAR(200);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS homework VARCHAR(4000);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS description VARCHAR(4000);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS student_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS homework_type VARCHAR(20);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS is_approved VARCHAR(10) DEFAULT '0';
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS attachment_ids VARCHAR(200);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS check_user_id INT DEFAULT 0;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS check_context VARCHAR(4000);
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;
ALTER TABLE jz_homework ADD COLUMN IF NOT EXISTS update_time TIMESTAMP;

-- sign-ins: course_id the course signed in to (0: none was running)
CREATE TABLE IF NOT EXISTS jz_signin (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS course_id INT DEFAULT 0;
ALTER TABLE jz_signin ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- leave (InsertJzLeave): leavetimeday "yyyy-MM-dd"; leavetime 1 morning, 2 afternoon, 4 all day;
-- is_approvaled 0 waiting, 1 approved, 2 refused
CREATE TABLE IF NOT EXISTS jz_leave (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavetime INT DEFAULT 1;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavecontent VARCHAR(2000);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS is_approvaled INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS approvaled_userid INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS approvaled_time TIMESTAMP;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS leavetimeday VARCHAR(30);
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_leave ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- evaluations: type '1' the project, '2' a course's expert (course_id); input_user_id the student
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
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS input_user_id INT DEFAULT 0;
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS input_user_name VARCHAR(200);
ALTER TABLE jz_evaluate ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- study groups and their members
CREATE TABLE IF NOT EXISTS jz_groups (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS title VARCHAR(200);
ALTER TABLE jz_groups ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_groups_roster (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS group_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_groups_roster ADD COLUMN IF NOT EXISTS is_group_leader VARCHAR(10) DEFAULT '0';

-- surveys of a project and the options users chose (a survey counts as answered once)
CREATE TABLE IF NOT EXISTS jz_test (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS name VARCHAR(200);
ALTER TABLE jz_test ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS jz_test_user_answer (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_test_user_answer ADD COLUMN IF NOT EXISTS test_id INT DEFAULT 0;
ALTER TABLE jz_test_user_answer ADD COLUMN IF NOT EXISTS user_id INT DEFAULT 0;
ALTER TABLE jz_test_user_answer ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- a project's credit rule (GetCreditRule, RuleEntity): the credits one sign-in, reflection, expert
-- evaluation, project evaluation, survey or homework earns
CREATE TABLE IF NOT EXISTS jz_credit_rule (id INT AUTO_INCREMENT PRIMARY KEY);
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS project_id INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS signup INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS reflection INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS eva_experts INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS eva_project INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS questionnaire INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS homework_stu INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS passes INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS full_marks INT DEFAULT 0;
ALTER TABLE jz_credit_rule ADD COLUMN IF NOT EXISTS input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP;

-- every credit a student earned in a project (GetStudyDetail lists them; the rule gives the credits)
CREATE OR REPLACE VIEW jz_credit_event AS
SELECT s.user_id AS student_id, s.project_id, 'signup' AS kind, '签到' AS title, COALESCE(c.name, '') AS subject,
       s.input_time, COALESCE(r.signup, 0) AS credit
FROM jz_signin s LEFT JOIN jz_course c ON c.id = s.course_id LEFT JOIN jz_credit_rule r ON r.project_id = s.project_id
UNION ALL
SELECT h.student_id, h.project_id, CASE WHEN h.homework_type = '2' THEN 'reflection' ELSE 'homework' END,
       CASE WHEN h.homework_type = '2' THEN '课程反思' ELSE '提交作业' END, COALESCE(h.homework_title, ''), h.input_time,
       COALESCE(CASE WHEN h.homework_type = '2' THEN r.reflection ELSE r.homework_stu END, 0)
FROM jz_homework h LEFT JOIN jz_credit_rule r ON r.project_id = h.project_id
WHERE h.homework_type IN ('1', '2')
UNION ALL
SELECT e.input_user_id, e.project_id, CASE WHEN e.type = '2' THEN 'eva_experts' ELSE 'eva_project' END,
       CASE WHEN e.type = '2' THEN '专家评价' ELSE '项目评价' END, COALESCE(c.name, ''), e.input_time,
       COALESCE(CASE WHEN e.type = '2' THEN r.eva_experts ELSE r.eva_project END, 0)
FROM jz_evaluate e LEFT JOIN jz_course c ON c.id = e.course_id LEFT JOIN jz_credit_rule r ON r.project_id = e.project_id
WHERE e.type IN ('1', '2')
UNION ALL
SELECT a.user_id, t.project_id, 'questionnaire', '问卷调查', COALESCE(t.name, ''), MIN(a.input_time),
       COALESCE(MAX(r.questionnaire), 0)
FROM jz_test_user_answer a JOIN jz_test t ON t.id = a.test_id LEFT JOIN jz_credit_rule r ON r.project_id = t.project_id
GROUP BY a.user_id, t.project_id, t.id, t.name;

-- each student of a project (jz_student_project user_type '1') with the credits earned, the counts
-- behind them, the group, and the place in the project (StudentCorr)
CREATE OR REPLACE VIEW jz_student_credit AS
SELECT sp.student_id, sp.project_id, u.name AS user_name,
       COALESCE(g.group_id, 0) AS group_id, COALESCE(g.is_group_leader, '0') AS is_groupleader,
       COALESCE(SUM(e.credit), 0) AS integral,
       COUNT(CASE WHEN e.kind = 'homework' THEN 1 END) AS homeworks,
       COUNT(CASE WHEN e.kind = 'reflection' THEN 1 END) AS reflections,
       COUNT(CASE WHEN e.kind = 'signup' THEN 1 END) AS signup_num,
       COUNT(CASE WHEN e.kind = 'eva_experts' THEN 1 END) AS eva_experts_num,
       COUNT(CASE WHEN e.kind = 'eva_project' THEN 1 END) AS eva_project_num,
       COUNT(CASE WHEN e.kind = 'questionnaire' THEN 1 END) AS questionnaire_count
FROM jz_student_project sp
JOIN jz_user u ON u.id = sp.student_id
LEFT JOIN (SELECT project_id, user_id, MIN(group_id) AS group_id, MAX(is_group_leader) AS is_group_leader
           FROM jz_groups_roster GROUP BY project_id, user_id) g
       ON g.project_id = sp.project_id AND g.user_id = sp.student_id
LEFT JOIN jz_credit_event e ON e.student_id = sp.student_id AND e.project_id = sp.project_id
WHERE sp.user_type = '1'
GROUP BY sp.student_id, sp.project_id, u.name, g.group_id, g.is_group_leader;
