-- Sample data of the student menu screens (ids 4000-4999). Passwords: abc12345.
--   project 4000 班主任研修项目, from two days ago to five days ahead, credit rule: sign-in 1,
--   homework 3, reflection 2, expert evaluation 1, project evaluation 2, survey 1
--   students: 4000 吴学员 (menustudent), 4001 郑学员, 4002 冯学员, 4003 陈学员 (phone not bound)
--   groups: 4000 第一小组 (4000 leader, 4001), 4001 第二小组 (4002, 4003)
--   courses: 4000 yesterday 09:00, 4001 yesterday 14:00, 4002 running now (within today), 4003 tomorrow 09:00,
--   4004 tomorrow 14:00; homework is required for 4000-4002
--   so far: 4000 signed in to 4000, handed in homework for 4000 (graded 1, failed) and had leave
--   approved for yesterday afternoon; 4001 signed in to 4000 and 4001 and handed in homework for
--   4000 (graded 3); 4002 signed in to 4000. Credits: 4001 5, 4000 4, 4002 1, 4003 0.
--   project 4001 心理健康教育项目 (no courses yet): 4000 as well, to switch to
INSERT INTO jz_project (id, project_name, start_time, end_time, province_name)
VALUES (4000, '班主任研修项目', DATEADD('DAY', -2, CURRENT_DATE), DATEADD('DAY', 5, CURRENT_DATE), '浙江省'),
       (4001, '心理健康教育项目', DATEADD('DAY', 10, CURRENT_DATE), DATEADD('DAY', 15, CURRENT_DATE), '浙江省');

INSERT INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, sex, cellphone, is_cellphone_verified,
                     nick_name, signature, province, city, district, academy, business, subject)
VALUES (4000, 'menustudent', '吴学员', '1', '1', 3, 'F', '13900004000', 1, '小吴', '热爱教育', '江苏省', '南京市', '玄武区', '南京第一中学', '一级教师', '语文'),
       (4001, 'student4001', '郑学员', '1', '1', 2, 'M', '13900004001', 1, '老郑', NULL, '江苏省', '苏州市', '姑苏区', '苏州第二中学', '高级教师', '数学'),
       (4002, 'student4002', '冯学员', '1', '1', 1, 'F', '13900004002', 1, NULL, NULL, '浙江省', '宁波市', '海曙区', '宁波第三中学', '二级教师', '英语'),
       (4003, 'student4003', '陈学员', '1', '1', 1, 'M', NULL, 0, NULL, NULL, '安徽省', '合肥市', '蜀山区', '合肥第四中学', '一级教师', '物理');

INSERT INTO jz_user_pwd (user_id, password_md5)
SELECT id, RAWTOHEX(HASH('MD5', 'abc12345')) FROM jz_user WHERE id BETWEEN 4000 AND 4003;

INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled)
VALUES (4000, 4000, 4000, '1', '1'), (4001, 4000, 4001, '1', '1'), (4002, 4000, 4002, '1', '1'), (4003, 4000, 4003, '1', '1'),
       (4004, 4001, 4000, '1', '1');

INSERT INTO jz_groups (id, title, project_id) VALUES (4000, '第一小组', 4000), (4001, '第二小组', 4000);
INSERT INTO jz_groups_roster (id, project_id, group_id, user_id, is_group_leader)
VALUES (4000, 4000, 4000, 4000, '1'), (4001, 4000, 4000, 4001, '0'), (4002, 4000, 4001, 4002, '1'), (4003, 4000, 4001, 4003, '0');

INSERT INTO jz_course (id, project_id, name, enroll_start_time, enroll_end_time, teacher_names, address)
VALUES (4000, 4000, '班级管理的艺术', DATEADD('HOUR', 9, DATEADD('DAY', -1, CURRENT_DATE)), DATEADD('HOUR', 11, DATEADD('DAY', -1, CURRENT_DATE)), '李教授', '一号教室'),
       (4001, 4000, '家校沟通实务', DATEADD('HOUR', 14, DATEADD('DAY', -1, CURRENT_DATE)), DATEADD('HOUR', 16, DATEADD('DAY', -1, CURRENT_DATE)), '王教授', '二号教室'),
       (4002, 4000, '学生心理辅导', GREATEST(DATEADD('HOUR', -1, LOCALTIMESTAMP), CAST(CURRENT_DATE AS TIMESTAMP)), LEAST(DATEADD('HOUR', 1, LOCALTIMESTAMP), DATEADD('SECOND', 86399, CAST(CURRENT_DATE AS TIMESTAMP))), '张教授', '三号教室'),
       (4003, 4000, '主题班会设计', DATEADD('HOUR', 9, DATEADD('DAY', 1, CURRENT_DATE)), DATEADD('HOUR', 11, DATEADD('DAY', 1, CURRENT_DATE)), '赵教授', '一号教室'),
       (4004, 4000, '班主任专业成长', DATEADD('HOUR', 14, DATEADD('DAY', 1, CURRENT_DATE)), DATEADD('HOUR', 16, DATEADD('DAY', 1, CURRENT_DATE)), '钱教授', '二号教室');

INSERT INTO jz_homework_require (id, course_id, project_id) VALUES (4000, 4000, 4000), (4001, 4001, 4000), (4002, 4002, 4000);

INSERT INTO jz_credit_rule (id, project_id, signup, reflection, eva_experts, eva_project, questionnaire, homework_stu, passes, full_marks)
VALUES (4000, 4000, 1, 2, 1, 2, 1, 3, 10, 30);

INSERT INTO jz_signin (id, project_id, user_id, course_id, input_time)
VALUES (4000, 4000, 4000, 4000, DATEADD('MINUTE', 540, DATEADD('DAY', -1, CURRENT_DATE))),
       (4001, 4000, 4001, 4000, DATEADD('MINUTE', 541, DATEADD('DAY', -1, CURRENT_DATE))),
       (4002, 4000, 4001, 4001, DATEADD('MINUTE', 841, DATEADD('DAY', -1, CURRENT_DATE))),
       (4003, 4000, 4002, 4000, DATEADD('MINUTE', 542, DATEADD('DAY', -1, CURRENT_DATE)));

INSERT INTO jz_homework (id, homework_title, homework, description, student_id, course_id, project_id, homework_type,
                         is_approved, attachment_ids, check_user_id, check_context, input_time, update_time)
VALUES (4000, '我的班级管理心得', '班级管理要从细节入手。', '', 4000, 4000, 4000, '1', '1', '', 2, '请结合案例再写具体些',
        DATEADD('HOUR', 12, DATEADD('DAY', -1, CURRENT_DATE)), DATEADD('HOUR', 18, DATEADD('DAY', -1, CURRENT_DATE))),
       (4001, '班级管理案例', '以一次班会为例。', '', 4001, 4000, 4000, '1', '3', '', 2, '案例翔实',
        DATEADD('HOUR', 12, DATEADD('DAY', -1, CURRENT_DATE)), DATEADD('HOUR', 18, DATEADD('DAY', -1, CURRENT_DATE)));

INSERT INTO jz_leave (id, project_id, user_id, leavetime, leavecontent, is_approvaled, approvaled_userid, approvaled_time,
                      leavetimeday, input_user_id, input_time)
VALUES (4000, 4000, 4000, 2, '家中有事', 1, 2, DATEADD('HOUR', -30, CURRENT_DATE),
        FORMATDATETIME(DATEADD('DAY', -1, CURRENT_DATE), 'yyyy-MM-dd'), 4000, DATEADD('HOUR', -40, CURRENT_DATE));
