/*
 * A plain data holder for one guide page: a drawable resource id plus its title and body text.
 */
package app.tutorial;

public class GuideItem {
    public String content;
    public int imageRes;
    public String title;

    public GuideItem(int imageRes, String title, String content) {
        this.imageRes = imageRes;
        this.title = title;
        this.content = content;
    }
}
