-- Accounts (entity/UserEntity, main/home/entity/ProjectEntity), the projects they belong to, and
-- the choice lists of the profile (GetJzUser_Subjects, GetJzUser_Business: entity SubjectEntity,
-- BusinesEntity read "value"). User types: "1" student/teacher, "9" manager, "2" expert.

-- A project's dates (progress and trainingDay are worked out from them), its two contacts
-- (UserGetAdminName: teacher_id the class teacher, course_research_id the research teacher) and
-- its place (province_name: ProjectEntityByDetails, ClassRecordEntity).
CREATE TABLE jz_project (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_name VARCHAR(200) NOT NULL,
    project_image VARCHAR(500),
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    description VARCHAR(2000),
    start_time TIMESTAMP,
    end_time TIMESTAMP,
    teacher_id INT,
    course_research_id INT,
    province_name VARCHAR(200)
);

CREATE TABLE jz_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    login_name VARCHAR(100) NOT NULL UNIQUE,
    name VARCHAR(100),
    user_type VARCHAR(10) DEFAULT '1' NOT NULL,
    StudentProjectUserType VARCHAR(10) DEFAULT '1' NOT NULL,
    login_times INT DEFAULT 0 NOT NULL,
    last_login_ip VARCHAR(50),
    last_login_time TIMESTAMP,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    head_img_url VARCHAR(500),
    nick_name VARCHAR(100),
    signature VARCHAR(500),
    sex VARCHAR(2),
    province VARCHAR(100),
    city VARCHAR(100),
    district VARCHAR(100),
    company VARCHAR(200),
    business VARCHAR(200),
    studentpost VARCHAR(200),
    academy VARCHAR(200),
    subject VARCHAR(200),
    discipline VARCHAR(200),
    is_zgks INT DEFAULT 0 NOT NULL,
    email VARCHAR(200),
    qq VARCHAR(50),
    telephone VARCHAR(50),
    cellphone VARCHAR(20),
    is_cellphone_verified INT DEFAULT 0 NOT NULL,
    cardnum VARCHAR(50)
);

-- kept apart so that no reply carries it; MD5 hex of the password the app sends
CREATE TABLE jz_user_pwd (
    user_id INT PRIMARY KEY REFERENCES jz_user (id),
    password_md5 VARCHAR(32) NOT NULL
);

-- a user's place in a project (ProjectEntity's names)
CREATE TABLE jz_student_project (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT NOT NULL REFERENCES jz_project (id),
    student_id INT NOT NULL REFERENCES jz_user (id),
    user_type VARCHAR(10) DEFAULT '1' NOT NULL,
    is_approvaled VARCHAR(10) DEFAULT '0' NOT NULL,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,
    UNIQUE (project_id, student_id)
);

CREATE TABLE jz_user_subjects (
    id INT AUTO_INCREMENT PRIMARY KEY,
    "value" VARCHAR(100) NOT NULL
);

CREATE TABLE jz_user_business (
    id INT AUTO_INCREMENT PRIMARY KEY,
    "value" VARCHAR(100) NOT NULL
);
