/*
 * Before every test, imports the shipped word and sentence JSON assets into the default Realm in
 * one transaction, as MainActivity does. It then checks what the screens rely on. Records read
 * back in file order with their nested notes, examples, root and frequency data. Collected words
 * are found through isCollect, a day's notes sort by selectTime and are deleted by id, and a
 * repeated word name is refused by the primary key. Queries return live RealmResults, so several
 * asserts show that a list already read changes once a write commits.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.vr9.cv62.tvl.bean.BookBean;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The word and book data store: the shipped files imported as MainActivity imports them, and the
 * queries and writes the screens make.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmDataTest {
    private Context context;
    private Realm realm;
    private JSONArray words;
    private JSONArray sentences;

    @Before
    public void importShippedData() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Realm.init must come before getDefaultInstance, which otherwise has no default
        // configuration.
        Realm.init(context);
        realm = Realm.getDefaultInstance();
        words = new JSONArray(asset("english_base_data.json"));
        sentences = new JSONArray(asset("book_sentence_data.json"));
        // Realm allows writes only inside a transaction; all records go in one, and an exception
        // from any record fails the setup.
        realm.beginTransaction();
        for (int i = 0; i < words.length(); i++) {
            realm.createObjectFromJson(DataBean.class, words.getJSONObject(i));
        }
        for (int i = 0; i < sentences.length(); i++) {
            realm.createObjectFromJson(BookBean.class, sentences.getJSONObject(i));
        }
        realm.commitTransaction();
    }

    private String asset(String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            // The whole asset is read and decoded as UTF-8 before JSON parsing.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void importedWordsAndSentencesReadBackInFileOrder() throws Exception {
        // Without a sort, findAll is expected to keep insertion order, which the index-by-index
        // comparison below depends on.
        List<DataBean> all = realm.where(DataBean.class).findAll();
        assertEquals(words.length(), all.size());
        for (int i = 0; i < words.length(); i++) {
            JSONObject json = words.getJSONObject(i);
            DataBean word = all.get(i);
            assertEquals(json.getString("name_en"), word.getName_en());
            assertEquals(json.getString("spell_ap"), word.getSpell_ap());
            JSONArray notes = json.getJSONArray("note");
            assertEquals(notes.length(), word.getNote().size());
            // Checking the last note entry shows the whole nested list was imported, not just its
            // first element.
            assertEquals(notes.getJSONObject(notes.length() - 1).getString("mean"), word.getNote().get(notes.length() - 1).getMean());
            assertEquals(json.getJSONArray("example").getJSONObject(0).getString("example_en"), word.getExample().get(0).getExample_en());
            assertEquals(json.getJSONObject("root").getString("root_name"), word.getRoot().getRoot_name());
            assertEquals(json.getJSONObject("frequent_word").getString("level"), word.getFrequent_word().getLevel());
            // Every imported word starts uncollected, with isCollect 0.
            assertEquals(0, word.getIsCollect());
        }
        // another Realm instance of the app sees the same store
        List<BookBean> books = Realm.getDefaultInstance().where(BookBean.class).findAll();
        assertEquals(sentences.length(), books.size());
        JSONObject last = sentences.getJSONObject(sentences.length() - 1);
        assertEquals(last.getString("sentence_cn"), books.get(books.size() - 1).getSentence_cn());
        assertEquals(last.getString("book_name"), books.get(books.size() - 1).getBook_name());
    }

    @Test
    public void collectedWordsAreFoundByIsCollect() {
        List<DataBean> all = realm.where(DataBean.class).findAll();
        realm.beginTransaction();
        // Word 7 is marked before word 3 to show results follow store order, not the order of
        // marking.
        all.get(7).setIsCollect(1);
        all.get(3).setIsCollect(1);
        realm.commitTransaction();

        // as WordCollectActivity queries: equalTo narrows the query it is called on
        RealmQuery<DataBean> query = realm.where(DataBean.class);
        // equalTo narrows the query it is called on, so its return value need not be kept.
        query.equalTo("isCollect", Integer.valueOf(1));
        List<DataBean> collected = query.findAll();
        assertEquals(2, collected.size());
        assertEquals(all.get(3).getName_en(), collected.get(0).getName_en());
        assertEquals(all.get(7).getName_en(), collected.get(1).getName_en());

        realm.beginTransaction();
        collected.get(0).setIsCollect(0);
        realm.commitTransaction();
        // collected is live: word 3 drops out as soon as the commit clears its flag, with no new
        // query.
        assertEquals(1, collected.size());
        assertEquals(all.get(7).getName_en(), collected.get(0).getName_en());
    }

    @Test
    public void notesOfADaySortNewestFirstAndDeleteById() {
        realm.beginTransaction();
        // Three records share id "1" and copyToRealm accepts them, so id is not a primary key of
        // NoteRecordInfo.
        realm.copyToRealm(note("1", "2024-05-06", 100));
        realm.copyToRealm(note("2", "2024-05-06", 300));
        // Inserted between the other two so that the sort, not insertion order, yields 300, 200,
        // 100.
        realm.copyToRealm(note("1", "2024-05-06", 200));
        realm.copyToRealm(note("1", "2024-05-07", 400));
        realm.commitTransaction();

        // as NoteView lists a day
        RealmQuery<NoteRecordInfo> query = realm.where(NoteRecordInfo.class);
        query.equalTo("date", "2024-05-06");
        // Only the 2024-05-06 records pass the filter, so the 2024-05-07 one is left out; the
        // sorted results are live as well.
        List<NoteRecordInfo> records = query.findAll().sort("selectTime", Sort.DESCENDING);
        assertEquals(3, records.size());
        assertEquals(300, records.get(0).getSelectTime());
        assertEquals(200, records.get(1).getSelectTime());
        assertEquals(100, records.get(2).getSelectTime());

        // as NoteView deletes a note: every record saved with its id
        RealmResults<NoteRecordInfo> list = realm.where(NoteRecordInfo.class).equalTo("id", "1").findAll();
        // Kept so the test can show a deleted object becomes invalid.
        NoteRecordInfo first = list.get(0);
        realm.beginTransaction();
        // Deleting while iterating is possible because iterating RealmResults walks a snapshot.
        for (NoteRecordInfo info : list) {
            info.deleteFromRealm();
        }
        realm.commitTransaction();
        assertFalse(RealmObject.isValid(first));
        assertEquals(0, realm.where(NoteRecordInfo.class).equalTo("id", "1").findAll().size());
        // records is live, so after the id "1" deletes only the id "2" record remains for the day.
        assertEquals(1, records.size());
        assertEquals("2", records.get(0).getId());
    }

    private static NoteRecordInfo note(String id, String date, long selectTime) {
        NoteRecordInfo info = new NoteRecordInfo();
        info.setId(id);
        info.setTitle("title " + id);
        info.setDate(date);
        info.setSelectTime(selectTime);
        return info;
    }

    @Test
    public void aSecondWordWithTheSameNameIsRefused() throws Exception {
        // Only name_en is set, repeating the first word's name, which is the primary key.
        JSONObject again = new JSONObject().put("name_en", words.getJSONObject(0).getString("name_en"));
        realm.beginTransaction();
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.createObjectFromJson(DataBean.class, again));
        // The refused create leaves the transaction open, so it is committed to close it; the
        // count shows nothing was added.
        realm.commitTransaction();
        assertEquals(words.length(), realm.where(DataBean.class).findAll().size());
    }
}
