package app.home.bean;

/**
 * One card of CardListAdapter: an image, a title and a text.
 */
public class CardItem {
    private int imageRes;
    private String title;
    private String content;

    public CardItem(int imageRes, String title, String content) {
        this.imageRes = imageRes;
        this.title = title;
        this.content = content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
