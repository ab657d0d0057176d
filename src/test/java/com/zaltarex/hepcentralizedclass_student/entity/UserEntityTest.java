package com.zaltarex.hepcentralizedclass_student.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;

import org.junit.Test;

/** The account calls of UserEntity through HEPMSProxy and the ksoap2 stand-in to the service stand-in. */
public class UserEntityTest extends StandInTestBase {
    private RespBase reply;

    private BaseEntity.OnBaseResp keep() {
        reply = null;
        return new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                reply = base;
            }
        };
    }

    private RespBase await() throws Exception {
        idleUntil(() -> reply != null);
        return reply;
    }

    private RespBase login(String name, String pwd) throws Exception {
        new UserEntity().login(name, pwd, "2026-12-16 10:00:00", "127.0.0.1", keep());
        return await();
    }

    @Test
    public void loginReturnsTheUser() throws Exception {
        RespBase resp = login("student1", "abc12345");
        assertEquals(0, resp.getResCode());
        UserEntity user = (UserEntity) resp.getData();
        assertEquals("张老师", user.getName());
        assertEquals("1", user.getStudentProjectUserType());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServiceDesc() throws Exception {
        RespBase resp = login("student1", "wrong");
        assertEquals(1, resp.getResCode());
        assertEquals("密码错误", resp.getMsg());
        assertEquals("用户名不存在", login("nobody", "abc12345").getMsg());
    }

    @Test
    public void aRegisteredUserLogsInFirstTime() throws Exception {
        new UserEntity().userReg("newbie", "新学员", "F", "13900000005", "110101199001011234", "", "",
                "广东省", "深圳市", "南山区", 1, "", "", "", "", "", keep());
        assertEquals(0, await().getResCode());
        RespBase resp = login("newbie", "13900000005");
        assertEquals(0, resp.getResCode());
        UserEntity user = (UserEntity) resp.getData();
        assertEquals("新学员", user.getName());
        assertEquals(0, user.getLogin_times());
    }

    @Test
    public void passwordResetWithTheIssuedSmsCode() throws Exception {
        UserEntity entity = new UserEntity();
        entity.sendMsg("13800000001", 2, "", keep());
        assertEquals(0, await().getResCode());
        String code = standIn.smsCode("13800000001");
        assertNotNull(code);
        entity.checkPwd("000000".equals(code) ? "111111" : "000000", "13800000001", 2, 0, "newpass1", keep());
        assertEquals(1, await().getResCode());
        entity.checkPwd(code, "13800000001", 2, 0, "newpass1", keep());
        assertEquals(0, await().getResCode());
        assertEquals(0, login("student1", "newpass1").getResCode());
        assertEquals(1, login("student1", "abc12345").getResCode());
    }
}
