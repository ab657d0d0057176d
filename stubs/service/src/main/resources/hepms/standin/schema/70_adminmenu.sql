-- The manager's menu screens: counts, lists and grading of what students submit
-- (homework and reflections, evaluations, sign-ins, leave), rankings and class records. It reads
-- the tables made before it; the replies alias the names the entities read (AdminHomeWorkEntity,
-- AdminTaskCountEntity, EvaluateCommentEntity, ProjectItemEntity, ClassRecordEntity, ...).

-- One homework or reflection as AdminHomeWorkEntity reads it (hw), with the columns the
-- methods filter on.
CREATE VIEW IF NOT EXISTS v_adminmenu_homework AS
SELECT h.id, h.project_id, h.course_id, h.student_id, h.homework_type,
       COALESCE(h.is_approved, '0') AS is_approved, h.create_time,
       JSON_OBJECT('id': h.id, 'homework_title': h.homework_title, 'homework': h.homework,
                   'description': COALESCE(h.description, ''),
                   'create_time': FORMATDATETIME(h.create_time, 'yyyy-MM-dd HH:mm:ss'),
                   'student_id': h.student_id, 'course_id': h.course_id, 'project_id': h.project_id,
                   'homework_type': h.homework_type, 'is_approved': COALESCE(h.is_approved, '0'),
                   'student_name': u.name, 'student_img': u.head_img_url,
                   'attachment_ids': COALESCE(h.attachment_ids, ''), 'check_user_id': h.check_user_id,
                   'check_user_name': h.check_user_name, 'check_context': h.check_context) AS hw
FROM jz_homework h JOIN jz_user u ON u.id = h.student_id;
