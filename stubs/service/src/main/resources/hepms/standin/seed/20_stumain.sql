-- The student main screen's sample data, ids 2000-2999: student2 (password abc12345)
-- in project 2002 with its dates and contacts, four courses around today, two notices,
-- messages and two course files; project 2001, which student2 can join by QR.

-- student2, and the research teacher of both projects (the class teacher is manager1)
INSERT INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, sex, cellphone, is_cellphone_verified, academy)
VALUES (2002, 'student2', '孙老师', '1', '1', 3, 'F', '13800002002', 1, '第二中学'),
       (2001, 'research1', '赵教研', '9', '9', 1, 'F', '13800002001', 1, NULL);
INSERT INTO jz_user_pwd (user_id, password_md5) VALUES (2002, RAWTOHEX(HASH('MD5', 'abc12345')));

-- the files the stand-in serves: a one-page PDF, a text file and a photo
INSERT INTO stored_file (id, name, data) VALUES
(2001, 'guide.pdf', X'255044462d312e340a312030206f626a0a3c3c202f54797065202f436174616c6f67202f5061676573203220302052203e3e0a656e646f626a0a322030206f626a0a3c3c202f54797065202f5061676573202f4b696473205b33203020525d202f436f756e742031203e3e0a656e646f626a0a332030206f626a0a3c3c202f54797065202f50616765202f506172656e74203220302052202f4d65646961426f78205b30203020323030203130305d202f436f6e74656e7473203420302052203e3e0a656e646f626a0a342030206f626a0a3c3c202f4c656e677468203236203e3e0a73747265616d0a30203020312072672032302032302031363020363020726520660a656e6473747265616d0a656e646f626a0a787265660a3020350a303030303030303030302036353533352066200a30303030303030303039203030303030206e200a30303030303030303538203030303030206e200a30303030303030313135203030303030206e200a30303030303030323032203030303030206e200a747261696c65720a3c3c202f53697a652035202f526f6f74203120302052203e3e0a7374617274787265660a3237380a2525454f460a'),
(2002, 'plan.txt', X'e59fb9e8aeade697a5e7a88be5ae89e68e920ae7acace4b880e5a4a9efbc9ae5bc80e78fade585b8e7a4bc0ae7acace4ba8ce5a4a9efbc9ae8afbee5a082e69599e5ada6e8aebee8aea10a'),
(2003, 'photo.png', X'89504e470d0a1a0a0000000d4948445200000002000000020802000000fdd49a730000001049444154789c63f8dfc000440c100a002dee05fd8b3f6e840000000049454e44ae426082');

INSERT INTO jz_project (id, project_name, description, start_time, end_time, teacher_id, course_research_id, province_name) VALUES
(2001, '乡村教师研修项目', '乡村学校教师研修', DATEADD('DAY', -1, CURRENT_DATE), DATEADD('DAY', 3, CURRENT_DATE), 2, 2001, '河北省'),
(2002, '青年教师成长项目', '面向青年教师的集中培训', DATEADD('DAY', -2, CURRENT_DATE), DATEADD('DAY', 5, CURRENT_DATE), 2, 2001, '上海市');
INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled) VALUES (2001, 2002, 2002, '1', '1');

-- courses: yesterday, two today, tomorrow in project 2002; today and tomorrow in project 2001
INSERT INTO jz_course (id, project_id, name, enroll_start_time, enroll_end_time, teacher_names, teacher_ids, address) VALUES
(2001, 2002, '教育理念更新', DATEADD('HOUR', 9, DATEADD('DAY', -1, CURRENT_DATE)), DATEADD('MINUTE', 690, DATEADD('DAY', -1, CURRENT_DATE)), '王专家', '3', '报告厅'),
(2002, 2002, '课堂教学设计', DATEADD('HOUR', 9, CURRENT_DATE), DATEADD('MINUTE', 690, CURRENT_DATE), '王专家', '3', '一号教室'),
(2003, 2002, '信息技术应用', DATEADD('HOUR', 14, CURRENT_DATE), DATEADD('MINUTE', 990, CURRENT_DATE), '王专家', '3', '机房'),
(2004, 2002, '班级管理实务', DATEADD('HOUR', 9, DATEADD('DAY', 1, CURRENT_DATE)), DATEADD('MINUTE', 690, DATEADD('DAY', 1, CURRENT_DATE)), '王专家', '3', '报告厅'),
(2011, 2001, '乡村课堂观察', DATEADD('HOUR', 10, CURRENT_DATE), DATEADD('MINUTE', 690, CURRENT_DATE), '王专家', '3', '二号教室'),
(2012, 2001, '乡村研修总结', DATEADD('HOUR', 9, DATEADD('DAY', 1, CURRENT_DATE)), DATEADD('MINUTE', 690, DATEADD('DAY', 1, CURRENT_DATE)), '王专家', '3', '二号教室');

INSERT INTO jz_notice (id, project_id, title, content, notice_type, username, input_user_id, input_time) VALUES
(2001, 2002, '开班通知', '欢迎参加青年教师成长项目，请按时报到。', 1, '李管理', 2, DATEADD('DAY', -2, CURRENT_TIMESTAMP)),
(2002, 2002, '课程调整通知', '明天上午的课程改在报告厅进行。', 1, '李管理', 2, DATEADD('HOUR', -1, CURRENT_TIMESTAMP)),
(2003, 2001, '研修须知', '请携带教材参加研修。', 1, '李管理', 2, DATEADD('HOUR', -1, CURRENT_TIMESTAMP));

-- twelve messages to all of project 2002, one more with a word to search for, one only to expert1
INSERT INTO jz_private_message (id, project_id, group_id, message_type, subject, content, from_users_id, from_users_name, to_users_id, send_date)
SELECT 2000 + X, 2002, 0, '1', '班级消息', '第' || X || '条班级消息', 2, '李管理', '0', DATEADD('HOUR', X - 30, CURRENT_TIMESTAMP)
FROM SYSTEM_RANGE(1, 12);
INSERT INTO jz_private_message (id, project_id, group_id, message_type, subject, content, from_users_id, from_users_name, to_users_id, send_date) VALUES
(2013, 2002, 0, '1', '考核安排', '本周五进行结业考核，请做好准备。', 2, '李管理', '0', DATEADD('MINUTE', -10, CURRENT_TIMESTAMP)),
(2014, 2002, 0, '1', '评课安排', '请专家周四评课。', 2, '李管理', '3', DATEADD('MINUTE', -5, CURRENT_TIMESTAMP));

INSERT INTO jz_courseware_file (id, project_id, name, path, file_type, size, createtime, input_user_id) VALUES
(2001, 2002, '培训指南', '/files/2001/guide.pdf', 'pdf', 441, DATEADD('HOUR', -2, CURRENT_TIMESTAMP), 2),
(2002, 2002, '课程安排', '/files/2002/plan.txt', 'txt', 75, DATEADD('HOUR', -3, CURRENT_TIMESTAMP), 2);
