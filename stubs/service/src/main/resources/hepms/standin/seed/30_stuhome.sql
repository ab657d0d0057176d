-- The student home screens' sample data, ids 3000-3999: project 3000 with its students
-- stuhome1 (孙老师, password abc12345 like every seeded account), stuhome2 and stuhome3, manager1
-- as its manager, three courses (today morning and afternoon, tomorrow) taught by expert1, course
-- files, the students' attachments (uploaded on the web site), two groups and live sessions that
-- ended (with and without a recording), are on now, and are still to come; and project 3001,
-- stuhome1's second one.
INSERT INTO jz_project (id, project_name, description, start_time, end_time, province_name)
VALUES (3000, '课堂教学能力提升项目', '提升课堂教学能力的集中培训', DATEADD('DAY', -3, CURRENT_DATE), DATEADD('DAY', 4, CURRENT_DATE), '江苏省');

INSERT INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, sex, cellphone, is_cellphone_verified,
    province, city, district, academy, nick_name)
VALUES (3000, 'stuhome1', '孙老师', '1', '1', 1, 'F', '13800003000', 1, '广东省', '广州市', '天河区', '天河实验小学', '小孙'),
       (3001, 'stuhome2', '周老师', '1', '1', 1, 'M', '13800003001', 1, '广东省', '深圳市', '南山区', '南山中学', '小周'),
       (3002, 'stuhome3', '吴老师', '1', '1', 1, 'F', '13800003002', 1, '广东省', '佛山市', '禅城区', '禅城一中', '小吴');
INSERT INTO jz_user_pwd (user_id, password_md5)
SELECT id, RAWTOHEX(HASH('MD5', 'abc12345')) FROM jz_user WHERE id IN (3000, 3001, 3002);

INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled)
VALUES (3000, 3000, 3000, '1', '1'), (3001, 3000, 3001, '1', '1'), (3002, 3000, 3002, '1', '1'), (3003, 3000, 2, '9', '1');

INSERT INTO jz_course (id, project_id, name, description, enroll_start_time, enroll_end_time, teacher_names, teacher_ids, address)
VALUES (3000, 3000, '有效提问的设计', '课堂提问的层次与追问', DATEADD('HOUR', 9, CURRENT_DATE), DATEADD('MINUTE', 690, CURRENT_DATE), '王专家', '3', '一号教室'),
       (3001, 3000, '作业设计与评价', '分层作业的设计', DATEADD('HOUR', 14, CURRENT_DATE), DATEADD('HOUR', 16, CURRENT_DATE), '王专家', '3', '二号教室'),
       (3002, 3000, '课例研究方法', '一课三磨', DATEADD('HOUR', 33, CURRENT_DATE), DATEADD('HOUR', 35, CURRENT_DATE), '王专家', '3', '报告厅');

-- the files the stand-in serves for them
INSERT INTO stored_file (id, name, data) VALUES
(3000, 'tiwen.pdf', X'255044462d312e340a25454f460a'),
(3001, 'plan.txt', X'e8afbee5a082e68f90e997aee8aebee8aea10a'),
(3002, 'table.txt', X'e4bd9ce4b89ae8aebee8aea1e8a1a80a');

INSERT INTO jz_courseware_file (id, project_id, course_id, name, description, path, file_type, size, input_user_id, createtime)
VALUES (3000, 3000, 3000, '提问设计讲义', '有效提问的讲义', '/files/3000/tiwen.pdf', 'pdf', 14, 2, DATEADD('HOUR', -2, CURRENT_TIMESTAMP)),
       (3001, 3000, 3000, '提问设计案例', '课堂实录中的提问', '/files/3001/plan.txt', 'txt', 19, 2, DATEADD('HOUR', -3, CURRENT_TIMESTAMP)),
       (3002, 3000, 3001, '作业设计表', '分层作业模板', '/files/3002/table.txt', 'txt', 16, 2, DATEADD('HOUR', -4, CURRENT_TIMESTAMP));

INSERT INTO jz_attachment (id, name, size, format, content_type, uri, input_user_id, user_type)
VALUES (3000, '教学设计.pdf', 14, '.pdf', 'application/pdf', '/files/3000/tiwen.pdf', 3000, '1'),
       (3001, '说课稿.txt', 19, '.txt', 'text/plain', '/files/3001/plan.txt', 3000, '1'),
       (3002, '作业样例.txt', 16, '.txt', 'text/plain', '/files/3002/table.txt', 3000, '1'),
       (3003, '周老师的教案.txt', 19, '.txt', 'text/plain', '/files/3001/plan.txt', 3001, '1');

INSERT INTO jz_groups (id, title, content, project_id, input_user_id, group_type) VALUES
(3000, '提问研究组', '研究课堂提问', 3000, 2, 2),
(3001, '作业研究组', '研究分层作业', 3000, 2, 2);
INSERT INTO jz_groups_roster (id, project_id, group_id, user_id, is_group_leader, input_user_id) VALUES
(3000, 3000, 3000, 3000, '1', 2), (3001, 3000, 3000, 3001, '0', 2), (3002, 3000, 3001, 3002, '1', 2);

INSERT INTO jz_live (id, title, guest, introduces, content, live_time, live_end_time, img_path, weburl, review_url,
    compere_token, instructor_token, project_id, userid)
VALUES (3000, '名师课堂回放', '王专家', '名师示范课', '一节示范课的全程', DATEADD('DAY', -2, CURRENT_TIMESTAMP), DATEADD('HOUR', -46, CURRENT_TIMESTAMP),
        '', 'http://live.example/room/3000', 'http://live.example/review/3000', 'c3000', 'i3000', 3000, 3),
       (3001, '课堂提问直播', '王专家', '提问设计的现场讲解', '现场讲解与互动', DATEADD('HOUR', -1, CURRENT_TIMESTAMP), DATEADD('HOUR', 1, CURRENT_TIMESTAMP),
        '', 'http://live.example/room/3001', '', 'c3001', 'i3001', 3000, 3),
       (3002, '作业设计直播', '王专家', '分层作业的设计', '作业设计的讲解', DATEADD('DAY', 1, CURRENT_TIMESTAMP), DATEADD('HOUR', 26, CURRENT_TIMESTAMP),
        '', 'http://live.example/room/3002', '', 'c3002', 'i3002', 3000, 3),
       (3003, '开班仪式直播', '李管理', '开班仪式', '开班仪式', DATEADD('DAY', -3, CURRENT_TIMESTAMP), DATEADD('HOUR', -71, CURRENT_TIMESTAMP),
        '', 'http://live.example/room/3003', '', 'c3003', 'i3003', 3000, 2);

-- a second project of stuhome1's, to switch to (SelectProjectActivity)
INSERT INTO jz_project (id, project_name, description, start_time, end_time, province_name)
VALUES (3001, '课例研究专题项目', '课例研究的专题培训', DATEADD('DAY', 10, CURRENT_DATE), DATEADD('DAY', 14, CURRENT_DATE), '江苏省');
INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled) VALUES (3004, 3001, 3000, '1', '1');
