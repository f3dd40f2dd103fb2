/*
 * Builds one 50 dp song-list row: a 37 dp cover image with an index number over it, a title and
 * subtitle column beside it, a 25 dp arrow on the right and a 2 dp divider along the bottom.
 * onInit creates, sizes and attaches every view in one pass. The index starts as "1", and the
 * title and subtitle have no text set.
 */
package mi.kuwo.gedan;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import framework.ui.core.LinearLayoutView;
import framework.ui.core.RelativeLayoutView;
import framework.ui.core.ShapeComponent;
import framework.ui.core.TextComponent;
import framework.ui.core.ImageComponent;
import framework.ui.core.BaseComponent;

/**
 * 歌曲列表项布局
 */
public class SongListItemView extends BaseComponent
{
	
	public LinearLayoutView rootLayout;
	public RelativeLayoutView contentLayout;
	public LinearLayoutView infoLayout;
	public RelativeLayoutView coverLayout;
	public ImageComponent coverImage;
	public TextComponent indexText;
	public LinearLayoutView textLayout;
	public TextComponent titleText;
	public TextComponent subtitleText;
	public ImageComponent arrowImage;
	public ShapeComponent divider;
	
	public SongListItemView(Context context)
	{
		super(context);
	}
	
	@Override
	public void onInit()
	{
		setLayout(rootLayout = new LinearLayoutView(context));
		contentLayout = new RelativeLayoutView(context);
		infoLayout = new LinearLayoutView(context);
		coverLayout = new RelativeLayoutView(context);
		coverImage = new ImageComponent(context);
		indexText = new TextComponent(context);
		textLayout = new LinearLayoutView(context);
		titleText = new TextComponent(context);
		subtitleText = new TextComponent(context);
		arrowImage = new ImageComponent(context);
		divider = new ShapeComponent(context);

		rootLayout.setWidth(-1);
		rootLayout.setHeightDp(50);
		rootLayout.setBackgroundColor(-1576716);
		rootLayout.addComponent(contentLayout);
		contentLayout.setWidth(-1);
		contentLayout.setHeight(-1);
		contentLayout.addComponent(infoLayout);
		infoLayout.setWidth(-1);
		infoLayout.setHeight(-1);
		contentLayout.setBelow(infoLayout, 1);
		infoLayout.setGravity(Gravity.CENTER_VERTICAL);
		contentLayout.setRightOf(infoLayout, 2);
		infoLayout.addComponent(coverLayout);
		coverLayout.setWidthDp(37);
		coverLayout.setHeightDp(37);
		coverLayout.addComponent(coverImage);
		coverImage.setImageResource(R.drawable.list_item_cover);
		coverImage.setWidth(-1);
		coverImage.setHeight(-1);
		// indexText is added to coverLayout after coverImage and fills the same 37 dp box with
		// centred gravity, so the number sits over the cover.
		coverLayout.addComponent(indexText);
		indexText.setWidth(-1);
		indexText.setHeight(-1);
		indexText.setGravity(Gravity.CENTER);
		indexText.setText("1");
		indexText.setTextColor(Color.WHITE);
		indexText.setBold(true);
		indexText.setTextSize(14);
		infoLayout.addComponent(textLayout);
		textLayout.setCentered(true);
		textLayout.setGravity(Gravity.CENTER_VERTICAL);
		infoLayout.setMarginTop(textLayout, 10);
		textLayout.addComponent(titleText);
		titleText.setTextSize(15);
		titleText.setTextColor(Color.BLACK);
		textLayout.setMarginLeft(titleText, 3);
		titleText.setSingleLine(true);
		textLayout.addComponent(subtitleText);
		subtitleText.setTextSize(12);
		subtitleText.setTextColor(-4408903);
		textLayout.setMarginLeft(subtitleText, 5);
		contentLayout.addComponent(arrowImage);
		arrowImage.setImageResource(R.drawable.list_item_arrow);
		arrowImage.setWidthDp(25);
		arrowImage.setHeightDp(25);
		// The left-alignment rule is switched off before right alignment is set, so the arrow is
		// tied only to contentLayout's right edge.
		contentLayout.setAlignLeft(arrowImage, false);
		contentLayout.setAlignRight(arrowImage, true);
		// The arrow's z index 2 is higher than the full-width divider's 1.
		arrowImage.setZIndex(2);
		contentLayout.addComponent(divider);
		divider.setZIndex(1);
		divider.setWidth(-1);
		divider.setHeightDp(2);
		contentLayout.setAlignBottom(divider, true);
		// At alpha 0.55 the 2 dp divider is partly transparent over the row's -1576716 background.
		divider.setAlpha(0.55);
	}
}
