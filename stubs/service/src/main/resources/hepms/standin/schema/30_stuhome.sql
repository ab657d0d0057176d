-- Student home screens (main/home/activity, main/home/fragment): attachments, homework and
-- reflections, evaluations, groups, expert topics and comments, live sessions, likes, surveys.
-- Each table is made once, in the first file that needs it (courses, course files, highlights,
-- notices and sign-ins: 20_stumain.sql), with the columns every area reads.

-- A user's attachments (AttachmentEntity): uri is the file's URL, format its extension.
CREATE TABLE jz_attachment (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(200),
    size INT DEFAULT 0,
    format VARCHAR(20),
    content_type VARCHAR(200),
    use_state INT DEFAULT 0,
    relation_id INT DEFAULT 0,
    relation_type INT DEFAULT 0,
    uri VARCHAR(200),
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    user_type VARCHAR(10)
);

-- A course's homework requirement (TaskRequireEntity; CreateJzHomeWorkRequire: one per course and
-- project).
CREATE TABLE jz_homework_require (
    id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(200),
    content VARCHAR(4000),
    course_id INT DEFAULT 0,
    project_id INT DEFAULT 0,
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    up_user_id INT DEFAULT 0,
    up_time TIMESTAMP
);

-- Homework and reflections (AdminHomeWorkEntity, ExperienceHome): homework_type '1' homework, '2'
-- reflection; description holds the image URLs, comma separated; is_approved '0' until graded
-- (CheckHomeWork), then '1' failed, '2' passed, '3' good, '4' excellent.
CREATE TABLE jz_homework (
    id INT AUTO_INCREMENT PRIMARY KEY,
    homework_title VARCHAR(200),
    homework VARCHAR(4000),
    mark VARCHAR(200),
    description VARCHAR(4000),
    is_evaluated VARCHAR(10) DEFAULT '0',
    create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    is_read VARCHAR(10) DEFAULT '0',
    student_id INT DEFAULT 0,
    course_id INT DEFAULT 0,
    status VARCHAR(200),
    homework_type VARCHAR(20),
    province VARCHAR(200),
    is_approved VARCHAR(10) DEFAULT '0',
    project_id INT DEFAULT 0,
    usertype VARCHAR(200),
    groupid INT DEFAULT 0,
    event_id INT DEFAULT 0,
    click INT DEFAULT 0,
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP,
    comment_count INT DEFAULT 0,
    attachment_ids VARCHAR(200),
    check_user_id INT DEFAULT 0,
    check_user_name VARCHAR(200),
    check_context VARCHAR(4000)
);

-- Evaluations (EvaluateEntity): type '1' the project, '2' a course's expert (course_id); scores 1..5
-- stars; input_user_id the student.
CREATE TABLE jz_evaluate (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT DEFAULT 0,
    course_id INT DEFAULT 0,
    type VARCHAR(10),
    evaluate_totality INT DEFAULT 0,
    evaluate_adviser INT DEFAULT 0,
    evaluate_train_environment INT DEFAULT 0,
    evaluate_train_services INT DEFAULT 0,
    evaluate_course_system INT DEFAULT 0,
    evaluate_course_pertinence INT DEFAULT 0,
    evaluate_y1 INT DEFAULT 0,
    evaluate_y2 INT DEFAULT 0,
    evaluate_y3 INT DEFAULT 0,
    evaluate_y4 INT DEFAULT 0,
    evaluate_y5 INT DEFAULT 0,
    evaluate_y6 INT DEFAULT 0,
    evaluate_y7 INT DEFAULT 0,
    evaluate_y8 INT DEFAULT 0,
    evaluate_proposal VARCHAR(4000),
    input_user_name VARCHAR(200),
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP,
    expertid INT DEFAULT 0,
    expertids VARCHAR(200)
);

-- A project's groups (GroupEntity); group_type 2: made by a manager.
CREATE TABLE jz_groups (
    id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(200),
    content VARCHAR(4000),
    project_id INT DEFAULT 0,
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP,
    group_type INT DEFAULT 0,
    head_img VARCHAR(200),
    group_num INT DEFAULT 0
);

-- Members of a group (GroupRosterEntity); is_group_leader '1' for the leader.
CREATE TABLE jz_groups_roster (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT DEFAULT 0,
    group_id INT DEFAULT 0,
    user_id INT DEFAULT 0,
    is_group_leader VARCHAR(10) DEFAULT '0',
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP
);

-- Expert topics of a course (ExpertTopicEntity; InsertTheme: type 1, courseid the course): img_path
-- holds image URLs, comma separated; is_deleted '1' once DeleteTheme removed it.
CREATE TABLE jz_theme (
    id INT AUTO_INCREMENT PRIMARY KEY,
    project_id INT DEFAULT 0,
    title VARCHAR(200),
    type INT DEFAULT 0,
    img_path VARCHAR(4000),
    label VARCHAR(200),
    content VARCHAR(4000),
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    input_user_id INT DEFAULT 0,
    input_user_name VARCHAR(200),
    input_user_type VARCHAR(200),
    input_user_headimg VARCHAR(200),
    likes INT DEFAULT 0,
    comments INT DEFAULT 0,
    is_approved VARCHAR(10) DEFAULT '1',
    is_deleted VARCHAR(10) DEFAULT '0',
    admin_top INT DEFAULT 0,
    courseid INT DEFAULT 0
);

-- Comments (CommentEntity): owner_type 1 an expert topic, 3 a highlight; owner_id its id.
CREATE TABLE jz_comment (
    id INT AUTO_INCREMENT PRIMARY KEY,
    content VARCHAR(4000),
    user_id INT DEFAULT 0,
    owner_type INT DEFAULT 0,
    owner_id INT DEFAULT 0,
    file_url VARCHAR(200),
    comment_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    users_ip VARCHAR(200),
    father_id INT DEFAULT 0,
    is_approved VARCHAR(10) DEFAULT '1',
    up_times INT DEFAULT 0,
    project_id INT DEFAULT 0,
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP
);

-- Live sessions (LiveEntity).
CREATE TABLE jz_live (
    id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(200),
    guest VARCHAR(200),
    position VARCHAR(200),
    introduces VARCHAR(4000),
    live_time TIMESTAMP,
    img_path VARCHAR(200),
    small_img_path VARCHAR(200),
    content VARCHAR(4000),
    live_type VARCHAR(200),
    huiyi_id INT DEFAULT 0,
    live_end_time TIMESTAMP,
    join_max INT DEFAULT 0,
    is_approvaled VARCHAR(10) DEFAULT '1',
    weburl VARCHAR(200),
    project_id INT DEFAULT 0,
    userid INT DEFAULT 0,
    compere_token VARCHAR(200),
    instructor_token VARCHAR(200),
    background_url VARCHAR(200),
    review_url VARCHAR(200),
    surplus_join INT DEFAULT 0
);

-- Likes (UserStudentLikeAdd): data_type 2 a highlight; a like is kept when taken back: liked 1
-- while it counts (UserStudentLikeAdd toggles it).
CREATE TABLE jz_like (
    id INT AUTO_INCREMENT PRIMARY KEY,
    data_id INT DEFAULT 0,
    data_type INT DEFAULT 0,
    user_type VARCHAR(10),
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    liked INT DEFAULT 1
);

-- Surveys of a project or course (SurveyListEntity; CreateJztest).
CREATE TABLE jz_test (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(200),
    description VARCHAR(4000),
    is_approvaled VARCHAR(10) DEFAULT '1',
    approvale_time TIMESTAMP,
    is_used VARCHAR(10) DEFAULT '1',
    answers INT DEFAULT 0,
    project_id INT DEFAULT 0,
    course_id INT DEFAULT 0,
    input_user_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    update_user_id INT DEFAULT 0,
    update_time TIMESTAMP
);

-- A survey's questions (OptionEntity), in order_number: question_type '1' single choice, other
-- multiple.
CREATE TABLE jz_question (
    id INT AUTO_INCREMENT PRIMARY KEY,
    content VARCHAR(4000),
    test_id INT DEFAULT 0,
    question_type VARCHAR(10),
    domain_name VARCHAR(200),
    order_number INT DEFAULT 0
);

-- A question's options (AnswerEntity), in order_number.
CREATE TABLE jz_answer (
    id INT AUTO_INCREMENT PRIMARY KEY,
    content VARCHAR(4000),
    question_id INT DEFAULT 0,
    order_number INT DEFAULT 0,
    answer_type VARCHAR(200)
);

-- The options each user chose (AnswerJztest); a survey counts as answered once.
CREATE TABLE jz_test_user_answer (
    id INT AUTO_INCREMENT PRIMARY KEY,
    test_id INT DEFAULT 0,
    question_id INT DEFAULT 0,
    answer_id INT DEFAULT 0,
    user_id INT DEFAULT 0,
    course_id INT DEFAULT 0,
    project_id INT DEFAULT 0,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

-- the web site's login codes the app scanned (SweepLoginCode)
CREATE TABLE jz_sweep_login (
    id INT AUTO_INCREMENT PRIMARY KEY,
    code VARCHAR(200),
    user_id INT,
    input_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
