package com.zaltarex.hepcentralizedclass_student.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;

import org.junit.Test;

/** The account calls of UserEntity through HEPMSProxy and the ksoap2 stand-in to the service stand-in. */
public class UserEntityTest extends StandInTestBase {
    /**
     * The login time and address are fixed, so only the name and password vary between calls.
     */
    private RespBase loginReply(String name, String pwd) throws Exception {
        return call(r -> new UserEntity().login(name, pwd, "2026-12-16 10:00:00", "127.0.0.1", r));
    }

    @Test
    public void loginReturnsTheUser() throws Exception {
        RespBase resp = loginReply("student1", "abc12345");
        assertEquals(0, resp.getResCode());
        UserEntity user = (UserEntity) resp.getData();
        assertEquals("张老师", user.getName());
        assertEquals("1", user.getStudentProjectUserType());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServiceDesc() throws Exception {
        RespBase resp = loginReply("student1", "wrong");
        assertEquals(1, resp.getResCode());
        assertEquals("密码错误", resp.getMsg());
        assertEquals("用户名不存在", loginReply("nobody", "abc12345").getMsg());
    }

    /**
     * The registered user's first password is the phone number given at registration, and
     * login_times starts at 0.
     */
    @Test
    public void aRegisteredUserLogsInFirstTime() throws Exception {
        assertEquals(0, call(r -> new UserEntity().userReg("newbie", "新学员", "F", "13900000005", "110101199001011234", "", "",
                "广东省", "深圳市", "南山区", 1, "", "", "", "", "", r)).getResCode());
        RespBase resp = loginReply("newbie", "13900000005");
        assertEquals(0, resp.getResCode());
        UserEntity user = (UserEntity) resp.getData();
        assertEquals("新学员", user.getName());
        assertEquals(0, user.getLogin_times());
    }

    @Test
    public void passwordResetWithTheIssuedSmsCode() throws Exception {
        UserEntity entity = new UserEntity();
        assertEquals(0, call(r -> entity.sendMsg("13800000001", 2, "", r)).getResCode());
        String code = standIn.smsCode("13800000001");
        assertNotNull(code);
        // Picks a code that differs from the issued one, whatever that code is.
        String wrong = "000000".equals(code) ? "111111" : "000000";
        // A refused check leaves the old password in place, and only the right code changes it,
        // after which only the new password logs in.
        assertEquals(1, call(r -> entity.checkPwd(wrong, "13800000001", 2, 0, "newpass1", r)).getResCode());
        assertEquals(0, call(r -> entity.checkPwd(code, "13800000001", 2, 0, "newpass1", r)).getResCode());
        assertEquals(0, loginReply("student1", "newpass1").getResCode());
        assertEquals(1, loginReply("student1", "abc12345").getResCode());
    }
}
