/*
 * Declares the card, date, short content and title views plus the News model for a news item
 * layout. Subclasses receive the views through the constructor and implement setNews to take the
 * model.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.news.News;

public abstract class NewsBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView dateText;

    public final TextView shortContentText;

    public final TextView titleText;

    protected News news;

    protected NewsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                              CardView cardView, TextView dateText, TextView shortContentText,
                              TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.dateText = dateText;
        this.shortContentText = shortContentText;
        this.titleText = titleText;
    }

    public abstract void setNews(News news);

}
