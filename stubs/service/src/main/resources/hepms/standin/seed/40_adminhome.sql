-- The manager's sample data (ids 5000-5999). manager1 (id 2) manages project 1 (dates
-- filled in here unless another seed set them) and project 5000. Project 1's courses run
-- yesterday, today (morning and afternoon) and tomorrow; three more students, a group with a
-- leader, two course files, one sign-in and one approved leave today. Project 5000 has a course
-- today and one tomorrow.
UPDATE jz_project SET start_time = DATEADD('DAY', -10, CURRENT_DATE), end_time = DATEADD('DAY', 20, CURRENT_DATE)
WHERE id = 1 AND start_time IS NULL;
MERGE INTO jz_project (id, project_name, description, start_time, end_time, province_name) KEY (id)
VALUES (5000, '乡村教师培训项目', '乡村教师的暑期集中培训', DATEADD('DAY', -5, CURRENT_DATE), DATEADD('DAY', 5, CURRENT_DATE), '四川省');

MERGE INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, sex) KEY (id)
VALUES (5000, 'adminhome_s1', '赵学员', '1', '1', 1, 'M'),
       (5001, 'adminhome_s2', '钱学员', '1', '1', 1, 'F'),
       (5002, 'adminhome_s3', '孙学员', '1', '1', 1, 'F');
MERGE INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled) KEY (id)
VALUES (5000, 1, 5000, '1', '1'), (5001, 1, 5001, '1', '1'), (5002, 1, 5002, '1', '1'), (5003, 5000, 2, '9', '1');

MERGE INTO jz_course (id, project_id, name, description, enroll_start_time, enroll_end_time, teacher_names, address) KEY (id)
VALUES (5000, 1, '课堂观察与诊断', '如何观察一节课', DATEADD('HOUR', -15, CURRENT_DATE), DATEADD('HOUR', -13, CURRENT_DATE), '王专家', '报告厅'),
       (5001, 1, '核心素养导向的教学设计', '从目标到评价', DATEADD('HOUR', 9, CURRENT_DATE), DATEADD('MINUTE', 690, CURRENT_DATE), '王专家', '第一教室'),
       (5002, 1, '信息技术与学科融合', '课堂中的技术', DATEADD('HOUR', 14, CURRENT_DATE), DATEADD('HOUR', 16, CURRENT_DATE), '王专家', '机房'),
       (5003, 1, '校本研修的组织', '研修活动设计', DATEADD('HOUR', 33, CURRENT_DATE), DATEADD('HOUR', 35, CURRENT_DATE), '王专家', '报告厅'),
       (5010, 5000, '乡村课堂的组织', '复式教学', DATEADD('HOUR', 9, CURRENT_DATE), DATEADD('HOUR', 11, CURRENT_DATE), '王专家', '会议室'),
       (5011, 5000, '乡村学校的家校合作', '家访与沟通', DATEADD('HOUR', 33, CURRENT_DATE), DATEADD('HOUR', 35, CURRENT_DATE), '王专家', '会议室');

MERGE INTO jz_groups (id, title, content, project_id, input_user_id, group_type, head_img) KEY (id)
VALUES (5000, '第一小组', '语文学科研修组', 1, 2, 2, '');
MERGE INTO jz_groups_roster (id, project_id, group_id, user_id, is_group_leader, input_user_id) KEY (id)
VALUES (5000, 1, 5000, 5000, '1', 2), (5001, 1, 5000, 5001, '0', 2);

-- the files the stand-in serves for them (path "/files/{id}/{name}": the reply adds its address)
MERGE INTO stored_file (id, name, data) KEY (id)
VALUES (5000, 'kcjy.pdf', STRINGTOUTF8('%PDF-1.4')),
       (5001, 'jxsj.docx', STRINGTOUTF8('教学设计模板'));
MERGE INTO jz_courseware_file (id, project_id, name, path, file_type) KEY (id)
VALUES (5000, 1, '课程讲义.pdf', '/files/5000/kcjy.pdf', 'pdf'),
       (5001, 1, '教学设计模板.docx', '/files/5001/jxsj.docx', 'docx');

MERGE INTO jz_signin (id, project_id, user_id, input_time) KEY (id)
VALUES (5000, 1, 5000, DATEADD('HOUR', 8, CURRENT_DATE));
MERGE INTO jz_leave (id, project_id, user_id, is_approvaled, leavetimeday) KEY (id)
VALUES (5000, 1, 5001, 1, FORMATDATETIME(CURRENT_DATE, 'yyyy-MM-dd'));
