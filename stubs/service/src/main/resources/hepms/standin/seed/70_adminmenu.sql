-- Sample data of the manager's menu screens (ids 7000-7999). Passwords: abc12345.
--   project 7001, managed by manager1 (id 2), in 北京市, from four days ago to three days ahead:
--   students 7001 吴学员, 7002 郑学员, 7003 冯学员, and expert1 (id 3), who teaches its three courses
--   (three and two days ago at 9:00, and one running now, within today; each a sign-in session). Course 7001 has
--   a homework requirement, course 7002 none. Credit rule: sign-in 1, homework 3, reflection 2,
--   expert evaluation 1, project evaluation 2, survey 1. Groups: 7001 观察组 (7001 leader, 7002),
--   7002 诊断组 (7003 leader). What students submit, rate, sign or ask
--   for is made in the tests, through the student screens' own calls.
INSERT INTO jz_project (id, project_name, start_time, end_time, province_name)
VALUES (7001, '教研组长研修项目', DATEADD('DAY', -4, CURRENT_DATE), DATEADD('DAY', 3, CURRENT_DATE), '北京市');

INSERT INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, sex, cellphone, academy)
VALUES (7001, 'student7001', '吴学员', '1', '1', 1, 'M', '13900007001', '第五中学'),
       (7002, 'student7002', '郑学员', '1', '1', 1, 'F', '13900007002', '第六中学'),
       (7003, 'student7003', '冯学员', '1', '1', 1, 'M', '13900007003', '第七中学');

INSERT INTO jz_user_pwd (user_id, password_md5)
SELECT id, RAWTOHEX(HASH('MD5', 'abc12345')) FROM jz_user WHERE id IN (7001, 7002, 7003);

INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled)
VALUES (7001, 7001, 7001, '1', '1'), (7002, 7001, 7002, '1', '1'), (7003, 7001, 7003, '1', '1'),
       (7004, 7001, 2, '9', '1'), (7005, 7001, 3, '2', '1');

INSERT INTO jz_course (id, project_id, name, enroll_start_time, enroll_end_time, teacher_names, teacher_ids)
VALUES (7001, 7001, '课堂观察与诊断', DATEADD('HOUR', 9, DATEADD('DAY', -3, CURRENT_DATE)), DATEADD('HOUR', 11, DATEADD('DAY', -3, CURRENT_DATE)), '王专家', '3'),
       (7002, 7001, '校本教研的组织', DATEADD('HOUR', 9, DATEADD('DAY', -2, CURRENT_DATE)), DATEADD('HOUR', 11, DATEADD('DAY', -2, CURRENT_DATE)), '王专家', '3'),
       (7003, 7001, '教研组建设案例', GREATEST(DATEADD('HOUR', -1, LOCALTIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP)), LEAST(DATEADD('HOUR', 1, LOCALTIMESTAMP), DATEADD('SECOND', 86399, CAST(CURRENT_DATE AS TIMESTAMP))), '王专家', '3');

INSERT INTO jz_homework_require (id, title, content, course_id, project_id)
VALUES (7001, '一次课堂观察报告', '选一节本校的课，用课堂观察量表写一份观察报告。', 7001, 7001);

INSERT INTO jz_credit_rule (id, project_id, signup, reflection, eva_experts, eva_project, questionnaire, homework_stu)
VALUES (7001, 7001, 1, 2, 1, 2, 1, 3);

INSERT INTO jz_groups (id, title, project_id) VALUES (7001, '观察组', 7001), (7002, '诊断组', 7001);
INSERT INTO jz_groups_roster (id, project_id, group_id, user_id, is_group_leader)
VALUES (7001, 7001, 7001, 7001, '1'), (7002, 7001, 7001, 7002, '0'), (7003, 7001, 7002, 7003, '1');
