-- Sample data of the manager's manage and resource tabs (ids 6000-6999). Passwords: abc12345.
--   project 1: students 6001 褚文静 (checked in) and 6002 卫思远 (not checked in), beside 10_account's
--   project 6001 (manager1 manages it too, for switching project): students 6003 蒋明哲, 6004 沈雨桐,
--   6005 韩立新; its courses 6001 and 6002 ran the day before yesterday (morning, afternoon), 6003
--   runs in three days. 6003 signed in to both, 6004 to the morning one and had approved leave for
--   that afternoon, 6005 missed both.
--   course files: three in project 1, one in project 6001, each served at /files/{id}/{name}
INSERT INTO jz_project (id, project_name, province_name) VALUES (6001, '青年教师研修项目', '广东省');

INSERT INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, sex, cellphone, cardnum,
                     province, city, district, academy, business, studentpost, subject)
VALUES (6001, 'student6001', '褚文静', '1', '1', 1, 'M', '13900006001', '110101198001016001', '北京市', '北京市', '东城区', '第二中学', '一级教师', '教研组长', '数学'),
       (6002, 'student6002', '卫思远', '1', '1', 0, 'F', '13900006002', '110101198001016002', '广东省', '广州市', '天河区', '第三中学', '二级教师', '教师', '语文'),
       (6003, 'student6003', '蒋明哲', '1', '1', 1, 'M', '13900006003', '110101198001016003', '浙江省', '杭州市', '西湖区', '第四中学', '高级教师', '教师', '英语'),
       (6004, 'student6004', '沈雨桐', '1', '1', 1, 'F', '13900006004', '110101198001016004', '浙江省', '杭州市', '上城区', '第五中学', '一级教师', '教师', '物理'),
       (6005, 'student6005', '韩立新', '1', '1', 1, 'M', '13900006005', '110101198001016005', '浙江省', '宁波市', '海曙区', '第六中学', '二级教师', '教师', '化学');

INSERT INTO jz_user_pwd (user_id, password_md5)
SELECT id, RAWTOHEX(HASH('MD5', 'abc12345')) FROM jz_user WHERE id IN (6001, 6002, 6003, 6004, 6005);

INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled)
VALUES (6001, 1, 6001, '1', '1'), (6002, 1, 6002, '1', '0'), (6003, 6001, 6003, '1', '1'), (6004, 6001, 2, '9', '1'),
       (6005, 6001, 6004, '1', '1'), (6006, 6001, 6005, '1', '1');

INSERT INTO stored_file (id, name, data)
VALUES (6001, 'course6001.txt', STRINGTOUTF8('第一讲 课程导学')),
       (6002, 'course6002.pdf', STRINGTOUTF8('%PDF-1.4')),
       (6003, 'course6003.doc', STRINGTOUTF8('教学设计模板')),
       (6004, 'course6004.ppt', STRINGTOUTF8('青年教师研修课件'));

INSERT INTO jz_courseware_file (id, project_id, name, description, path, file_type, size, input_user_id, createtime, input_time)
VALUES (6001, 1, '课程导学', '第一讲', '/files/6001/course6001.txt', 'txt', 24, 2, TIMESTAMP '2026-12-01 09:00:00', TIMESTAMP '2026-12-01 09:00:00'),
       (6002, 1, '教学案例分析', '第二讲', '/files/6002/course6002.pdf', 'pdf', 8, 2, TIMESTAMP '2026-12-02 09:00:00', TIMESTAMP '2026-12-02 09:00:00'),
       (6003, 1, '教学设计模板', '第三讲', '/files/6003/course6003.doc', 'doc', 18, 2, TIMESTAMP '2026-12-03 09:00:00', TIMESTAMP '2026-12-03 09:00:00'),
       (6004, 6001, '青年教师研修课件', '导论', '/files/6004/course6004.ppt', 'ppt', 24, 2, TIMESTAMP '2026-12-04 09:00:00', TIMESTAMP '2026-12-04 09:00:00');

INSERT INTO jz_course (id, project_id, name, enroll_start_time, enroll_end_time)
VALUES (6001, 6001, '青年教师的课堂管理', DATEADD('HOUR', -39, CURRENT_DATE), DATEADD('MINUTE', -2190, CURRENT_DATE)),
       (6002, 6001, '说课与评课', DATEADD('HOUR', -34, CURRENT_DATE), DATEADD('HOUR', -32, CURRENT_DATE)),
       (6003, 6001, '教学反思的写作', DATEADD('HOUR', 81, CURRENT_DATE), DATEADD('HOUR', 83, CURRENT_DATE));

INSERT INTO jz_signin (id, project_id, user_id, course_id, input_time)
VALUES (6001, 6001, 6003, 6001, DATEADD('MINUTE', -2335, CURRENT_DATE)),
       (6002, 6001, 6003, 6002, DATEADD('MINUTE', -2035, CURRENT_DATE)),
       (6003, 6001, 6004, 6001, DATEADD('MINUTE', -2330, CURRENT_DATE));

INSERT INTO jz_leave (id, project_id, user_id, leavetime, is_approvaled, leavetimeday)
VALUES (6001, 6001, 6004, 2, 1, FORMATDATETIME(DATEADD('DAY', -2, CURRENT_DATE), 'yyyy-MM-dd'));
