-- The manager's main screen and home tab. Its tables are those of 10_account.sql,
-- 20_stumain.sql and 30_stuhome.sql, but for leave, first needed here; replies alias the names the
-- entities read (jz_project.project_name AS name, jz_groups.title AS team_name, ...).

-- leave (InsertJzLeave, LeaveEntity): leavetimeday "yyyy-MM-dd"; leavetime 1 morning (before 12:00),
-- 2 afternoon, 4 all day; is_approvaled 0 waiting, 1 approved, 2 refused (the home tab's askLeave
-- counts today's approved ones)
CREATE TABLE jz_leave (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT DEFAULT 0,
    user_id INT DEFAULT 0,
    is_approvaled INT DEFAULT 0,
    leavetimeday VARCHAR(30),
    leavetime INT DEFAULT 1,
    leavecontent VARCHAR(2000),
    approvaled_userid INT DEFAULT 0,
    approvaled_time TIMESTAMP,
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
