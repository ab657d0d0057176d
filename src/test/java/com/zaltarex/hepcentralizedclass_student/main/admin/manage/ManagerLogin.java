package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The manager's session for the tests of the manage, notice and res tabs: logs a user in through
 * UserEntity.login (AiTeacherUserLogin on the stand-in) and keeps the reply as LoginActivity does;
 * opens MainActivity_Admin, or puts the project its home tab would load into Config for a screen
 * opened by its own Intent; picks a project in SelectProjectActivity.
 */
public class ManagerLogin {
    public interface Idler {
        void idleUntil(Callable<Boolean> done) throws Exception;
    }

    public static UserEntity login(Idler idler, String name, String pwd) throws Exception {
        final RespBase[] reply = new RespBase[1];
        new UserEntity().login(name, pwd, "2026-12-16 10:00:00", "127.0.0.1", new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                reply[0] = base;
            }
        });
        idler.idleUntil(() -> reply[0] != null);
        if (reply[0].getResCode() != 0) {
            throw new AssertionError(name + ": " + reply[0].getMsg());
        }
        UserEntity user = (UserEntity) reply[0].getData();
        Config.getIns().setUserEntity(user);
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        return user;
    }

    /** manager1 logged in, with the seed's project 1 as the current project. */
    public static ProjectEntityByDetails manager(Idler idler) throws Exception {
        login(idler, "manager1", "abc12345");
        ProjectEntityByDetails project = project(1, "骨干教师培训项目");
        Config.getIns().setProjectEntityByDetails(project);
        return project;
    }

    public static ProjectEntityByDetails project(int id, String name) {
        ProjectEntityByDetails project = new ProjectEntityByDetails();
        project.setId(id);
        project.setName(name);
        return project;
    }

    /** manager1 logged in, on MainActivity_Admin once its home tab has loaded the first project. */
    public static MainActivity_Admin main(Idler idler) throws Exception {
        login(idler, "manager1", "abc12345");
        MainActivity_Admin main = Robolectric.buildActivity(MainActivity_Admin.class).setup().get();
        idler.idleUntil(() -> Config.getIns().getProjectEntityByDetails() != null);
        return main;
    }

    /**
     * Picks the project of that name in the SelectProjectActivity the host just started for a
     * result, and hands the result back to the host.
     */
    public static void chooseProject(Idler idler, Activity host, String name) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        SelectProjectActivity select = Robolectric.buildActivity(SelectProjectActivity.class, request.intent).setup().get();
        RecyclerView rows = select.findViewById(R.id.recyclerview);
        idler.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.item_project_name);
            if (text != null && name.equals(text.getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        ShadowActivity result = shadowOf(select);
        shadowOf(host).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
    }

    /** The view of the host's tab fragment of that type. */
    public static View tab(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }
}
