/*
 * Title bar that inflates layout_headerview into itself and sets up a left slot, a centre title
 * and a right slot from the jiuhong_titleview XML attributes. Each side shows either text or an
 * image, never both, and declaring both throws during inflation. Clicks on the left slot go to
 * both registered listeners, while clicks on the right slot go only to OnClickLister. The getters
 * for the left text, the right text and the title also change visibility, so calling them switches
 * what the bar shows.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melridor.worthplatform.R;

public class HeaderView extends RelativeLayout {
    /**
     * Both typefaces start as Typeface.DEFAULT. initView applies the title typeface to both the
     * title and the right text.
     */
    Typeface MytypefaceTitle;
    Typeface MytypefaceRight;
    private RelativeLayout mHeaderLeft;
    private RelativeLayout mHeaderRight;
    private ImageView mLeftImg;
    private TextView mLeftText;
    private TextView mTitle;
    private ImageView mRightImg;
    private TextView mRightText;
    private OnClickLister mClickLister;
    private OnLeftClickLister mLeftClickLister;
    private RelativeLayout mHeader;
    private View mRedCircle;

    /**
     * Only the (Context, AttributeSet) constructor exists, which is the one XML inflation uses, so
     * the bar can be created from a layout file but not from code alone.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot set to true, inflate returns the root, so view here is this HeaderView
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_headerview, this, true);
        MytypefaceTitle = Typeface.DEFAULT;
        MytypefaceRight = Typeface.DEFAULT;
        mHeaderLeft = (RelativeLayout) view.findViewById(R.id.rl_header_left);
        mHeaderRight = (RelativeLayout) view.findViewById(R.id.rl_header_right);
        mHeader = (RelativeLayout) view.findViewById(R.id.rl_header);
        mLeftImg = (ImageView) view.findViewById(R.id.iv_leftimg);
        mLeftText = (TextView) view.findViewById(R.id.tv_lefttext);
        mTitle = (TextView) view.findViewById(R.id.tv_title);
        mRightImg = (ImageView) view.findViewById(R.id.iv_rightimg);
        mRightText = (TextView) view.findViewById(R.id.tv_righttext);
        mRedCircle = view.findViewById(R.id.view_red_circle);
        mTitle.setTypeface(MytypefaceTitle);
        mRightText.setTypeface(MytypefaceTitle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.jiuhong_titleview);
        if (ta != null) {
            // -1 marks an attribute that was not set. The background attribute is read as a
            // resource id and passed to ResourcesUti.getColor.
            int backGroundColor = ta.getResourceId(R.styleable.jiuhong_titleview_headbackgroud, -1);
            if (backGroundColor != -1) {
                mHeader.setBackgroundColor(ResourcesUti.getColor(backGroundColor));
            }
            String stringLeftText = ta.getString(R.styleable.jiuhong_titleview_lefttext);
            int imgRes = ta.getResourceId(R.styleable.jiuhong_titleview_leftimg, -1);
            // A left text and a left image together are rejected before any listener is set. The
            // right side below follows the same rule.
            if (!TextUtils.isEmpty(stringLeftText) && imgRes != -1) {
                throw new IllegalStateException("Left only own one vew,leftText or leftImg");
            }
            // The left slot notifies OnClickLister and then OnLeftClickLister, each only when it
            // is set.
            mHeaderLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickLister != null) {
                        mClickLister.leftClickLister();
                    }
                    if (mLeftClickLister != null) {
                        mLeftClickLister.leftClickLister();
                    }
                }
            });
            if (!TextUtils.isEmpty(stringLeftText)) {
                mLeftText.setVisibility(VISIBLE);
                mLeftText.setText(stringLeftText);
                // Text colours fall back to black when the matching colour attribute is missing.
                // The right text and the title follow the same rule.
                int leftTxtColor = ta.getColor(R.styleable.jiuhong_titleview_lefttextcolor, Color.BLACK);
                mLeftText.setTextColor(leftTxtColor);
            }
            if (imgRes != -1) {
                mLeftImg.setVisibility(VISIBLE);
                mLeftImg.setImageResource(imgRes);
            }

            String stringRightText = ta.getString(R.styleable.jiuhong_titleview_righttext);
            int rightImg = ta.getResourceId(R.styleable.jiuhong_titleview_rightimg, -1);
            if (!TextUtils.isEmpty(stringRightText) && rightImg != -1) {
                throw new IllegalStateException("Right only own one vew,rightText or rightImg");
            }
            mHeaderRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickLister != null)
                        mClickLister.rightClickLister();
                }
            });
            if (!TextUtils.isEmpty(stringRightText)) {
                mRightText.setVisibility(VISIBLE);
                mRightText.setText(stringRightText);
                int rightTxtColor = ta.getColor(R.styleable.jiuhong_titleview_righttextcolor, Color.BLACK);
                mRightText.setTextColor(rightTxtColor);
            }
            if (rightImg != -1) {
                mRightImg.setVisibility(VISIBLE);
                mRightImg.setImageResource(rightImg);
            }

            String stringTitle = ta.getString(R.styleable.jiuhong_titleview_titletext);
            if (!TextUtils.isEmpty(stringTitle)) {
                mTitle.setVisibility(VISIBLE);
                mTitle.setText(stringTitle);
                int titleColor = ta.getColor(R.styleable.jiuhong_titleview_titletextcolor, Color.BLACK);
                mTitle.setTextColor(titleColor);
            }

            // The TypedArray is recycled only after every attribute has been read, because it must
            // not be used after recycle.
            ta.recycle();
        }
    }

    public void setHeaderLister(OnClickLister lister) {
        mClickLister = lister;
    }

    public void setTitleTxt(String text) {
        // Null or empty text is ignored, so the current title stays.
        if (!TextUtils.isEmpty(text)) {
            mTitle.setText(text);
        }
    }

    public void setTitleFont(Typeface mytypeface) {
        if (mytypeface != null) {
            mTitle.setTypeface(mytypeface);
        }
    }

    public void setRightFont(Typeface mytypeface) {
        if (mytypeface != null) {
            mRightText.setTypeface(mytypeface);
        }
    }

    public void setHeaderLeftLister(OnLeftClickLister mlister) {
        mLeftClickLister = mlister;
    }

    public RelativeLayout getHeaderRight() {
        return mHeaderRight;
    }


    public RelativeLayout getHeader() {
        return mHeader;
    }

    public ImageView getLeftImg() {
        return mLeftImg;
    }

    /**
     * Returning the left text also makes it visible and hides the left image, which keeps one
     * element per side.
     */
    public TextView getLeftText() {
        mLeftText.setVisibility(View.VISIBLE);
        mLeftImg.setVisibility(GONE);
        return mLeftText;
    }

    public TextView getTitle() {
        mTitle.setVisibility(View.VISIBLE);
        return mTitle;
    }

    public ImageView getRightImg() {
        return mRightImg;

    }

    public TextView getRightText() {
        mRightText.setVisibility(View.VISIBLE);
        mRightImg.setVisibility(GONE);
        return mRightText;
    }

    /**
     * res goes straight to setBackgroundColor, so it must be a colour value, not the resource id
     * that the XML attribute accepts.
     */
    public void setHeadBackground(int res) {
        mHeader.setBackgroundColor(res);
    }

    public RelativeLayout getmHeaderLeft() {
        return mHeaderLeft;
    }

    public interface OnClickLister {
        void rightClickLister();

        void leftClickLister();
    }

    public interface OnLeftClickLister {
        void leftClickLister();
    }

    /**
     * The red dot is switched between VISIBLE and GONE, so hiding it also removes the space it
     * takes in the layout.
     */
    public void showRedCircle() {
        mRedCircle.setVisibility(VISIBLE);
    }

    public void hideRedCircle() {
        mRedCircle.setVisibility(GONE);
    }
}
