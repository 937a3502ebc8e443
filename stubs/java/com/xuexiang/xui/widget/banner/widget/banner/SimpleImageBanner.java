// Stand-in for XUI's SimpleImageBanner, written from the project's callers: a picture carousel.
// setSource(list of BannerItem) fills it (pictures loaded with Glide), setOnItemClickListener
// hears taps, startScroll() turns the slides every 5 seconds while the view is attached. From
// XML: bb_scale, the height as a share of the width (used when the height is not exact).
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageBanner extends FrameLayout {
    private static final long PERIOD_MILLIS = 5000L;

    private final ViewPager viewPager;
    private final float scale;
    private final List<BannerItem> items = new ArrayList<>();
    private OnItemClickListener<BannerItem> itemClickListener;
    private boolean scrolling;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (scrolling && items.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
                postDelayed(this, PERIOD_MILLIS);
            }
        }
    };

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleImageBanner, defStyleAttr, 0);
        try {
            scale = a.getFloat(R.styleable.SimpleImageBanner_bb_scale, 0.5f);
        } finally {
            a.recycle();
        }
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BannerItem item = items.get(position);
                if (item.getImgUrl() != null) {
                    Glide.with(imageView).load(item.getImgUrl()).into(imageView);
                }
                // The title only becomes the content description here, and no page indicator is
                // drawn; XUI's banner can also show the title and indicators in a bar over the
                // slides.
                imageView.setContentDescription(item.getTitle());
                imageView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, item, position);
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The slides to show (replaces any earlier ones). */
    public SimpleImageBanner setSource(List<BannerItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        return this;
    }

    public SimpleImageBanner setOnItemClickListener(OnItemClickListener<BannerItem> listener) {
        itemClickListener = listener;
        return this;
    }

    /** Starts turning the slides (again after a detach). */
    public void startScroll() {
        removeCallbacks(turnPage);
        scrolling = true;
        postDelayed(turnPage, PERIOD_MILLIS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && scale > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * scale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /** Hears a tap on a slide. */
    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }
}
