/*
 * Walks from the Home bell into the message centre and on to either the system or the activity
 * message list, then checks the rows and what tapping one opens. openList performs that whole path
 * and returns the list screen after it settles. rows finds the list's RecyclerView under crv by
 * its CommonQuickAdapter. The expected names, bodies and times are the messages seeded on the
 * backend.
 */
package com.ixsavio.frame.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.dome.settings.FeedbackRecordActicity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.mine.activity.SystemMessageActivity;
import com.ixsavio.frame.ui.video.activity.MessageDetailActivity;
import com.ixsavio.frame.ui.video.bean.MessageBaseBean;
import com.ixsavio.frame.ui.video.fragment.MessageAttentionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The bell: the system and activity message lists, one message, a feedback reply. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends BackendTestBase {
    /**
     * entry is the view id tapped in the message centre, rl_system_message or
     * rl_attention_message. The first follow is the centre and the second is the list it opens.
     */
    private static Activity openList(int entry) {
        HomeHost.home(HomeHost.openMain().get()).findViewById(R.id.rlNotify).performClick();
        AppHost.follow().findViewById(entry).performClick();
        Activity list = AppHost.follow();
        AppHost.settle();
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return HomeHost.list(list.findViewById(R.id.crv), CommonQuickAdapter.class);
    }

    @Test
    public void systemMessagesListNewestFirstAndOneOpensInFull() {
        Activity list = openList(R.id.rl_system_message);
        assertTrue(list instanceof SystemMessageActivity);
        // Three system messages arrive newest first: the Friday notice at position 0 and the
        // welcome message last, at position 2.
        List<?> messages = ((CommonQuickAdapter<?>) rows(list).getAdapter()).getData();
        assertEquals(3, messages.size());
        assertEquals("New episodes on Friday", ((MessageBaseBean) messages.get(0)).messageName());
        assertEquals("Welcome aboard", ((MessageBaseBean) messages.get(2)).messageName());
        assertTrue(AppHost.texts(list.findViewById(R.id.crv)).contains("New episodes on Friday"));

        HomeHost.row(rows(list), 0).performClick();
        MessageDetailActivity detail = (MessageDetailActivity) AppHost.follow();
        assertEquals("New episodes on Friday", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The body is trimmed before comparing, so only its words have to match.
        assertEquals("Midnight Alpha gets two new episodes this Friday.", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().trim());
        assertEquals("2026-05-06 18:00:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void aFeedbackReplyOpensTheFeedbackRecords() {
        Activity list = openList(R.id.rl_system_message);
        // Row 1 of the system list is a feedback reply; tapping it opens FeedbackRecordActicity
        // instead of MessageDetailActivity.
        HomeHost.row(rows(list), 1).performClick();
        assertEquals(FeedbackRecordActicity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activityMessagesShowTheirNumberAndOpenInFull() {
        Activity list = openList(R.id.rl_attention_message);
        assertTrue(list instanceof MessageAttentionActivity);
        // Each activity row shows the message_odd_numbers label followed directly by the message's
        // number, with nothing between them.
        assertTrue(AppHost.texts(list.findViewById(R.id.crv)).contains(list.getString(R.string.message_odd_numbers) + "A20260507"));

        HomeHost.row(rows(list), 0).performClick();
        MessageDetailActivity detail = (MessageDetailActivity) AppHost.follow();
        assertEquals("Weekend bonus: double coins on every top-up", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }
}
