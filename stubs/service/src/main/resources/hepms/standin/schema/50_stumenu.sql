-- The student menu screens: study dashboard, homework list, credits and ranking, expert
-- and project evaluations, sign-in records and the training footprint, leave, the class address
-- book. It reads the tables made before it, but for the credit rule, first needed here; the
-- views below give the credits. Columns carry the JSON names the entities read (LearningEntity,
-- StudentCorr, StudyEntity, RuleEntity, GroupRankEntity, TaskHomeWorkEntity with
-- AdminHomeWorkEntity, EvaluateListEntity with EvaluateEntity, SignInEntity, TrainTrackEntity,
-- LeaveEntity, GroupUserEntity).

-- a project's credit rule (GetCreditRule, RuleEntity): the credits one sign-in, reflection, expert
-- evaluation, project evaluation, survey or homework earns
CREATE TABLE jz_credit_rule (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT DEFAULT 0,
    signup INT DEFAULT 0,
    reflection INT DEFAULT 0,
    eva_experts INT DEFAULT 0,
    eva_project INT DEFAULT 0,
    questionnaire INT DEFAULT 0,
    homework_stu INT DEFAULT 0,
    passes INT DEFAULT 0,
    full_marks INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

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
