/*
 * Builds a fixed now-playing screen as a nested tree of framework layout views, all created and
 * configured in onInit. The upper detailLayout holds the song and singer labels, a 230 dp cover
 * image and a 163 dp disc image. The lower playerLayout stacks a control area, with the progress
 * track, seek knob and two time labels, above a row of previous, play and next buttons. The texts,
 * images and zero-width progress fill are only starting values. The public fields let other code
 * reach each view once onInit has assigned it.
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
import framework.ui.core.CircleImageComponent;

public class NowPlayingView extends BaseComponent
{
	
	/**
	 * Root of the view tree, passed to setLayout in onInit; every other field here is attached
	 * somewhere beneath it.
	 */
	public RelativeLayoutView pageLayout;
	public RelativeLayoutView detailLayout;
	public LinearLayoutView titleLayout;
	public TextComponent songNameText;
	public TextComponent singerNameText;
	public ImageComponent coverImage;
	public ShapeComponent discFrame;
	public LinearLayoutView discContentLayout;
	public CircleImageComponent discImage;
	public RelativeLayoutView playerLayout;
	public RelativeLayoutView controlLayout;
	/**
	 * progressBar is the track and progressFill is its child. seekKnob, with seekThumbContainer
	 * and seekThumb nested inside it, forms the knob placed beside the track in controlLayout.
	 */
	public ShapeComponent progressBar;
	public ShapeComponent progressFill;
	public ShapeComponent seekKnob;
	public RelativeLayoutView seekThumbContainer;
	public ShapeComponent seekThumb;
	public TextComponent currentTimeText;
	public TextComponent totalTimeText;
	public RelativeLayoutView buttonRowLayout;
	public RelativeLayoutView buttonsLayout;
	public LinearLayoutView prevButtonFrame;
	public ImageComponent prevButtonIcon;
	public LinearLayoutView playButtonFrame;
	public ImageComponent playButtonIcon;
	public LinearLayoutView nextButtonFrame;
	public ImageComponent nextButtonIcon;
	
	public NowPlayingView(Context context)
	{
		super(context);
	}
	
	@Override
	public void onInit()
	{
		// Every view is constructed first and only then sized and attached, so each addComponent
		// call below receives an already created view.
		setLayout(pageLayout = new RelativeLayoutView(context));
		detailLayout = new RelativeLayoutView(context);
		titleLayout = new LinearLayoutView(context);
		songNameText = new TextComponent(context);
		singerNameText = new TextComponent(context);
		coverImage = new ImageComponent(context);
		discFrame = new ShapeComponent(context);
		discContentLayout = new LinearLayoutView(context);
		discImage = new CircleImageComponent(context);
		playerLayout = new RelativeLayoutView(context);
		controlLayout = new RelativeLayoutView(context);
		progressBar = new ShapeComponent(context);
		progressFill = new ShapeComponent(context);
		seekKnob = new ShapeComponent(context);
		seekThumbContainer = new RelativeLayoutView(context);
		seekThumb = new ShapeComponent(context);
		currentTimeText = new TextComponent(context);
		totalTimeText = new TextComponent(context);
		buttonRowLayout = new RelativeLayoutView(context);
		buttonsLayout = new RelativeLayoutView(context);
		prevButtonFrame = new LinearLayoutView(context);
		prevButtonIcon = new ImageComponent(context);
		playButtonFrame = new LinearLayoutView(context);
		playButtonIcon = new ImageComponent(context);
		nextButtonFrame = new LinearLayoutView(context);
		nextButtonIcon = new ImageComponent(context);

		pageLayout.setWidth(-1);
		pageLayout.setHeight(-1);
		pageLayout.setBackgroundResource(R.drawable.now_playing_background);
		pageLayout.addComponent(detailLayout);
		detailLayout.setWidth(-1);
		detailLayout.setHeightDp(450);
		// The detail area gets a higher z index (4) than controlLayout (1).
		detailLayout.setZIndex(4);
		detailLayout.addComponent(titleLayout);
		titleLayout.setWidth(-1);
		titleLayout.setHeightDp(100);
		titleLayout.setGravity(Gravity.CENTER);
		titleLayout.setCentered(true);
		detailLayout.setBelow(titleLayout, 3);
		titleLayout.addComponent(songNameText);
		songNameText.setGravity(Gravity.CENTER);
		songNameText.setText("歌曲名称");
		songNameText.setSingleLine(true);
		songNameText.setTextSize(17);
		songNameText.setTextColor(Color.BLACK);
		songNameText.setBold(true);
		titleLayout.addComponent(singerNameText);
		singerNameText.setGravity(Gravity.CENTER);
		singerNameText.setText("歌手名称");
		singerNameText.setTextColor(Color.WHITE);
		singerNameText.setBold(true);
		titleLayout.setMarginLeft(singerNameText, 5);
		detailLayout.addComponent(coverImage);
		coverImage.setImageResource(R.drawable.now_playing_cover);
		// The cover is 230 dp square and the disc 163 dp, and both are left-aligned in
		// detailLayout. The cover is given z index 3, while discFrame is given none.
		coverImage.setWidthDp(230);
		coverImage.setHeightDp(230);
		detailLayout.setAlignLeft(coverImage, true);
		coverImage.setZIndex(3);
		detailLayout.addComponent(discFrame);
		discFrame.setWidthDp(163);
		discFrame.setHeightDp(163);
		detailLayout.setAlignLeft(discFrame, true);
		discFrame.setCornerRadius(270);
		discFrame.setBorderWidth(0);
		discFrame.setElevation(0);
		discFrame.setBackgroundColor(16777215);
		discFrame.addComponent(discContentLayout);
		discContentLayout.setWidth(-1);
		discContentLayout.setHeight(-1);
		discContentLayout.addComponent(discImage);
		discImage.setWidthDp(163);
		discImage.setHeightDp(163);
		discImage.setImageResource(R.drawable.now_playing_disc);
		pageLayout.addComponent(playerLayout);
		// playerLayout gets weight 4 in pageLayout as well as a fixed 200 dp height; further down,
		// buttonRowLayout gets weight 1 inside playerLayout.
		pageLayout.setWeight(playerLayout, 4);
		playerLayout.setWidth(-1);
		playerLayout.setHeightDp(200);
		playerLayout.addComponent(controlLayout);
		controlLayout.setWidth(-1);
		// From here on, sizes such as 240 and 870 go through setHeight and setWidth rather than
		// the Dp variants used above, so they are not given in dp.
		controlLayout.setHeight(240);
		controlLayout.setZIndex(1);
		controlLayout.addComponent(progressBar);
		// 870 is also buttonsLayout's width, so the progress track and the button group are given
		// the same width.
		progressBar.setWidth(870);
		progressBar.setHeight(18);
		progressBar.setCornerRadius(75);
		controlLayout.setAlignLeft(progressBar, true);
		progressBar.setZIndex(1);
		progressBar.setBackgroundColor(-855310);
		progressBar.addComponent(progressFill);
		// The fill starts at width 0 and fills the bar's height. It shares the bar's corner radius
		// and seekKnob's colour -13202698.
		progressFill.setWidth(0);
		progressFill.setHeight(-1);
		progressFill.setCornerRadius(75);
		progressFill.setBackgroundColor(-13202698);
		controlLayout.addComponent(seekKnob);
		// The 40 by 40 knob is pinned to controlLayout's top left with a start margin of 80 and is
		// marked selected from the start. It contains a 20 by 20 white thumb that is left-aligned
		// in a full-size container.
		seekKnob.setWidth(40);
		seekKnob.setHeight(40);
		seekKnob.setCornerRadius(170);
		seekKnob.setSelected(true);
		controlLayout.setAlignLeft(seekKnob, true);
		controlLayout.setAlignTop(seekKnob, true);
		controlLayout.setMarginStart(seekKnob, 80);
		seekKnob.setBackgroundColor(-13202698);
		seekKnob.addComponent(seekThumbContainer);
		seekThumbContainer.setWidth(-1);
		seekThumbContainer.setHeight(-1);
		// seekThumbContainer uses the same background value 16777215 as discFrame, while the thumb
		// inside it is Color.WHITE.
		seekThumbContainer.setBackgroundColor(16777215);
		seekThumbContainer.addComponent(seekThumb);
		seekThumb.setBackgroundColor(Color.WHITE);
		seekThumb.setWidth(20);
		seekThumb.setHeight(20);
		seekThumbContainer.setAlignLeft(seekThumb, true);
		seekThumb.setCornerRadius(75);
		controlLayout.addComponent(currentTimeText);
		controlLayout.setWeight(currentTimeText, 1);
		// Both time labels start at 00:00 and use different colours, -7238259 and -8224640. Only
		// totalTimeText is aligned right, with a bottom margin of 100.
		currentTimeText.setText("00:00");
		currentTimeText.setTextSize(14);
		controlLayout.setMarginStart(currentTimeText, 100);
		controlLayout.setMarginEnd(currentTimeText, 25);
		currentTimeText.setTextColor(-7238259);
		controlLayout.addComponent(totalTimeText);
		controlLayout.setWeight(totalTimeText, 1);
		controlLayout.setAlignRight(totalTimeText, true);
		controlLayout.setMarginBottom(totalTimeText, 100);
		controlLayout.setMarginEnd(totalTimeText, 20);
		totalTimeText.setText("00:00");
		totalTimeText.setTextSize(14);
		totalTimeText.setTextColor(-8224640);
		playerLayout.addComponent(buttonRowLayout);
		buttonRowLayout.setWidth(-1);
		buttonRowLayout.setHeight(240);
		playerLayout.setWeight(buttonRowLayout, 1);
		playerLayout.setMarginLeft(buttonRowLayout, 35);
		buttonRowLayout.addComponent(buttonsLayout);
		buttonsLayout.setWidth(870);
		buttonsLayout.setHeight(-1);
		buttonRowLayout.setAlignLeft(buttonsLayout, true);
		// Each button is a 240 by 240 frame whose icon fills it. playButtonFrame is aligned left
		// and nextButtonFrame aligned right inside buttonsLayout, while prevButtonFrame gets no
		// alignment rule.
		buttonsLayout.addComponent(prevButtonFrame);
		prevButtonFrame.setHeight(240);
		prevButtonFrame.setWidth(240);
		prevButtonFrame.setGravity(Gravity.CENTER);
		prevButtonFrame.addComponent(prevButtonIcon);
		prevButtonIcon.setImageResource(R.drawable.button_previous);
		prevButtonIcon.setWidth(-1);
		prevButtonIcon.setHeight(-1);
		buttonsLayout.addComponent(playButtonFrame);
		playButtonFrame.setHeight(240);
		playButtonFrame.setWidth(240);
		playButtonFrame.setGravity(Gravity.CENTER);
		buttonsLayout.setAlignLeft(playButtonFrame, true);
		playButtonFrame.addComponent(playButtonIcon);
		playButtonIcon.setImageResource(R.drawable.button_play);
		playButtonIcon.setWidth(-1);
		playButtonIcon.setHeight(-1);
		buttonsLayout.addComponent(nextButtonFrame);
		nextButtonFrame.setHeight(240);
		nextButtonFrame.setWidth(240);
		nextButtonFrame.setGravity(Gravity.CENTER);
		buttonsLayout.setAlignRight(nextButtonFrame, true);
		nextButtonFrame.addComponent(nextButtonIcon);
		nextButtonIcon.setImageResource(R.drawable.button_next);
		nextButtonIcon.setWidth(-1);
		nextButtonIcon.setHeight(-1);
	}
}
