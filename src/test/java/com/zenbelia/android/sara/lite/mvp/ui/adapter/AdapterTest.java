/*
 * Robolectric tests that each RecyclerView adapter creates the expected holder class for each item
 * and binds its fields. show() attaches an adapter, adds the items and measures and lays out the
 * list at 1000 by 5000 pixels, so the rows the tests read are bound. row() and title() then read a
 * bound holder, or its tv_title text, by adapter position. Inner-view click listeners record their
 * item in clicked, which the tests compare with exactly the item expected.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter;

import static org.junit.Assert.*;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.*;
import com.zenbelia.android.sara.lite.mvp.ui.holder.*;
import com.zenbelia.android.sara.lite.mvp.ui.listener.InnerItemOnclickListener;
import com.zenbelia.android.sara.lite.mvp.ui.listener.TextChatListener;
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<Object> clicked = new ArrayList<>();

    @SafeVarargs
    private static <T> RecyclerView show(RecyclerArrayAdapter<T> adapter, T... items) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.addAll(Arrays.asList(items));
        // Exact measure and layout are required because findViewHolderForAdapterPosition gives
        // null for rows that were never laid out; the tall viewport makes room for every row these
        // tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, which callers would hit as a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String title(RecyclerView list, int position) {
        // Works only for rows whose layout has a TextView with id tv_title.
        return ((TextView) row(list, position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void textChatRowsByTypeAndDirection() {
        TextChatAdapter adapter = new TextChatAdapter(RuntimeEnvironment.getApplication(), clicked::add);
        List<TextChatType> items = new ArrayList<>();
        // Each type from 0 to 3 gets a row with last argument 1 and then one with 0. The holder
        // order below shows that 1 means send and 0 means receive, for text, image, gift and voice
        // in turn.
        for (int type = 0; type < 4; type++) {
            items.add(new TextMessageEntity("u1", "m" + type, type, 1));
            items.add(new TextMessageEntity("u1", "m" + type, type, 0));
        }
        // After the eight messages, the time entity takes position 8 and the loading entity
        // position 9.
        items.add(new ChatTiemEntity("10:30"));
        items.add(new ChatLoadingEntity());
        RecyclerView list = show(adapter, items.toArray(new TextChatType[0]));
        Class<?>[] holders = {ChatTextSendHolder.class, ChatTextReceiveHolder.class, ChatImageSendHolder.class,
                ChatImageReceiveHolder.class, ChatGiftSendHolder.class, ChatGiftReceiveHolder.class, ChatVoiceSendHolder.class,
                ChatVoiceReceiveHolder.class, ChatTiemHolder.class, ChatLoadingHolder.class};
        // Compares exact classes, so a subclass of the expected holder would fail.
        for (int i = 0; i < holders.length; i++) assertEquals(holders[i], row(list, i).getClass());
        assertEquals("10:30", title(list, 8));
        // Position 3 is type 1 with last argument 0, the received image row. Clicking its
        // tv_content must hand that same entity to the listener.
        row(list, 3).itemView.findViewById(R.id.tv_content).performClick();
        assertEquals(List.of(items.get(3)), clicked);
        // The added type-4 row sits at position 10, and asking the adapter for a holder of its
        // view type must throw IllegalArgumentException.
        adapter.addAll(List.of(new TextMessageEntity("u1", "?", 4, 0)));
        assertThrows(IllegalArgumentException.class, () -> adapter.onCreateViewHolder(list, adapter.getItemViewType(10)));
    }

    @Test
    public void messageRowsByEntityKind() {
        // A MessageEntity and a plain Entity must get different holders, and the Entity's text
        // must appear in tv_title.
        RecyclerView list = show(new MessageListAdapter(RuntimeEnvironment.getApplication()), new MessageEntity("Ann", "hi"), new Entity("System"));
        assertEquals(MessageItemHolder.class, row(list, 0).getClass());
        assertEquals(CustomMessageItemHolder.class, row(list, 1).getClass());
        assertEquals("System", title(list, 1));
    }

    @Test
    public void singleTypeListsBindTheirItems() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Each single-type adapter must show the item's first constructor argument in row 0's
        // tv_title. For Product, the int 100 must appear as the text 100.
        assertEquals("Ann", title(show(new CallHistoryListAdapter(context), new CallHistoryEntity("Ann", "1m")), 0));
        assertEquals("Bo", title(show(new CallListAdapter(context), new CallHistoryEntity("Bo", "2m")), 0));
        assertEquals("100", title(show(new GetCoinAdapter(context), new Product(100, "$1")), 0));
        assertEquals("News", title(show(new OfficialAdapter(context), new OfficialEntity("News", "text")), 0));
        assertEquals("Cy", title(show(new RankingAdapter(context), new Charming("Cy", 9)), 0));
        assertEquals("Di", title(show(new VideoChatAdapter(context), new Anchors("Di", "PH")), 0));
        RecyclerView countries = show(new VideoChatCountryAdapter(context), new VideoChatCountryEntity(1, "PH", false),
                new VideoChatCountryEntity(2, "IN", true));
        // The last constructor argument of VideoChatCountryEntity drives the row's selected state:
        // false for the first row, true for the second.
        assertFalse(row(countries, 0).itemView.isSelected());
        assertTrue(row(countries, 1).itemView.isSelected());
        PrivateVideo video = new PrivateVideo("Clip", "v.mp4");
        InnerItemOnclickListener<PrivateVideo> listener = (view, item) -> clicked.add(item);
        // The clicked row holds video, so the listener must receive that exact item and not the
        // first row's.
        RecyclerView videos = show(new UploadPrivateAdapter(context, listener), new PrivateVideo("Other", "o.mp4"), video);
        row(videos, 1).itemView.findViewById(R.id.tv_sub).performClick();
        assertEquals(List.of(video), clicked);
    }
}
