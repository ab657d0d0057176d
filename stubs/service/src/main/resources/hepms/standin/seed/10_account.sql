-- Sample accounts and a project. Passwords (as typed in the app): abc12345 for every account.
--   student1 (type "1", has logged in before, phone 13800000001 verified)
--   manager1 (type "9"), expert1 (type "2")
INSERT INTO jz_project (id, project_name, province_name) VALUES (1, '骨干教师培训项目', '北京市');
ALTER TABLE jz_project ALTER COLUMN id RESTART WITH 100;

INSERT INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, sex, cellphone, is_cellphone_verified, academy)
VALUES (1, 'student1', '张老师', '1', '1', 1, 'M', '13800000001', 1, '第一中学'),
       (2, 'manager1', '李管理', '9', '9', 1, 'F', '13800000009', 1, NULL),
       (3, 'expert1', '王专家', '2', '2', 1, 'M', '13800000002', 1, NULL);
ALTER TABLE jz_user ALTER COLUMN id RESTART WITH 100;

INSERT INTO jz_user_pwd (user_id, password_md5)
SELECT id, RAWTOHEX(HASH('MD5', 'abc12345')) FROM jz_user WHERE id IN (1, 2, 3);

INSERT INTO jz_student_project (project_id, student_id, user_type, is_approvaled)
VALUES (1, 1, '1', '1'), (1, 2, '9', '1'), (1, 3, '2', '1');

INSERT INTO jz_user_subjects ("value") VALUES ('语文'), ('数学'), ('英语'), ('物理'), ('化学'), ('生物'), ('历史'), ('地理'), ('政治');
INSERT INTO jz_user_business ("value") VALUES ('正高级教师'), ('高级教师'), ('一级教师'), ('二级教师'), ('三级教师');

-- newteacher (id 1000, type "1", never logged in: login_times 0) for the first-login profile
INSERT INTO jz_user (id, login_name, name, user_type, StudentProjectUserType, login_times, province, cellphone, is_cellphone_verified)
VALUES (1000, 'newteacher', '赵老师', '1', '1', 0, '广东省', '13800001000', 1);
INSERT INTO jz_user_pwd (user_id, password_md5) VALUES (1000, RAWTOHEX(HASH('MD5', 'abc12345')));
