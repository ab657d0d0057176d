/*
 * Tests LiveListActivity for PROJECT. Four sessions are listed in a fixed order, and only the
 * second carries the live mark. Each session's details screen shows a play button whose text and
 * enabled state follow the session's state. The helpers share the list and rows fields set by the
 * test: details taps a row and opens the LiveDetailsActivity it starts, and player follows the
 * play button into LiveWebActivity and returns the URL its WebView loads.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;

import org.junit.Test;

public class LiveListActivityTest extends StuHomeTestBase {

    /**
     * Both fields are set by the test before details is called; the helpers read them, so the
     * helpers work only after the list has loaded.
     */
    private LiveListActivity list;
    private RecyclerView rows;

    /** The details screen of the list's row, as a tap on it opens them. */
    private LiveDetailsActivity details(int position) {
        tap(row(rows, position));
        Intent intent = next(list);
        assertEquals(LiveDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return open(LiveDetailsActivity.class, intent);
    }

    /** The address the player page loads for the session. */
    private String player(LiveDetailsActivity details) throws Exception {
        tap(details.findViewById(R.id.live_play));
        LiveWebActivity web = open(LiveWebActivity.class, next(details));
        WebView view = web.findViewById(R.id.webview);
        // The WebView loads after the activity starts, so the test idles until some URL has been
        // loaded.
        idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void listsTheSessionsAndPlaysThemByTheirState() throws Exception {
        login("stuhome1");
        list = open(LiveListActivity.class, intent(LiveListActivity.class, null, project(PROJECT)));
        rows = awaitList(list, R.id.recyclerview, 4);
        assertEquals(4, rowCount(rows));
        String[] titles = {"作业设计直播", "课堂提问直播", "名师课堂回放", "开班仪式直播"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], rowText(rows, i, R.id.item_live_title));
        }
        // only the session on now carries the live mark
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.tv_home_daLayout).getVisibility());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.tv_home_daLayout).getVisibility());

        LiveDetailsActivity soon = details(0);
        assertEquals("作业设计直播", text(soon, R.id.live_title));
        assertEquals("嘉宾：王专家", text(soon, R.id.live_guest));
        assertEquals("直播未开始", text(soon, R.id.live_play));
        // A session not yet started disables the play button as well as labelling it.
        assertFalse(soon.findViewById(R.id.live_play).isEnabled());

        LiveDetailsActivity now = details(1);
        assertEquals("直播进行中", text(now, R.id.live_play));
        // The live session's URL carries the URL-encoded nickname of the logged-in user, a token
        // and an empty idcId. The recorded session below uses a review path and a different token.
        assertEquals("http://live.example/room/3001?nickName=%E5%B0%8F%E5%AD%99&token=c3001&idcId=", player(now));

        LiveDetailsActivity recorded = details(2);
        assertEquals("回看录播", text(recorded, R.id.live_play));
        assertEquals("http://live.example/review/3000?nickName=%E5%B0%8F%E5%AD%99&token=i3000&idcId=", player(recorded));

        LiveDetailsActivity over = details(3);
        assertEquals("直播结束", text(over, R.id.live_play));
        // The ended session is disabled, like the one not yet started.
        assertFalse(over.findViewById(R.id.live_play).isEnabled());
    }
}
