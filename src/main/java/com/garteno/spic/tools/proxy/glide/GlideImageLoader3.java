/*
 * Loads images into ImageViews through Glide with fixed placeholder, error and transformation
 * choices, and sizes views to fit the loaded image. Most loaders first pass the path through
 * resolveImageUrl, which leaves full URIs alone and prefixes bare file names with a fixed server
 * base. They then call buildRequest, which adds high priority and one drawable used for both
 * placeholder and error, and the caller chains a transformation and into(). The ImageGroup_Zone
 * helpers configure that widget and fill its children through loadImageFitWidth, and
 * downloadImageFile blocks until Glide has fetched the original file.
 */
package com.garteno.spic.tools.proxy.glide;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import device.DeviceInfo;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import app.navigation.UIHelper;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.animation.GlideAnimation;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.garteno.spic.view.ImageGroup_Zone;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Static helpers that wrap Glide with per-screen placeholders. Most entry points
 * pass the path through resolveImageUrl, and resolving again is harmless because the result is
 * either "" or already contains "http".
 */
public class GlideImageLoader3 {

	/**
	 * 加载一般图片
	 */
	public static void loadImage(ImageView iv, String path) {
		path = resolveImageUrl(path);
		buildRequest(iv.getContext(), path, R.mipmap.ic_default_img).into(iv);
	}

	/**
	 * 加载一般图片
	 */
	public static void loadImageWithPlaceholder(ImageView iv, String path, @DrawableRes int defaultRes) {
		path = resolveImageUrl(path);
		buildRequest(iv.getContext(), path, defaultRes).into(iv);
	}

	/**
	 * 加载一般图片
	 */
	public static void loadImageDirectWithPlaceholder(ImageView iv, String path, @DrawableRes int defaultRes) {
		// No resolve happens here, but buildRequest still resolves the path, so the result matches
		// loadImageWithPlaceholder.
		buildRequest(iv.getContext(), path, defaultRes).into(iv);
	}

    /**
     * 加载page图片
     */
    public static void loadSplashImage(ImageView iv, String path) {
        path = resolveImageUrl(path);
        buildRequest(iv.getContext(), path, R.drawable.activity_splash_newer04).into(iv);
    }

	/**
	 * 加载通用图片
	 */
	public static void loadCommonImage(ImageView iv, String path) {
		path = resolveImageUrl(path);
		// The common default is set again as placeholder and error on top of buildRequest, and
		// centerCrop fills the view by cropping the overflow.
		buildRequest(iv.getContext(), path, R.mipmap.mirco_journa_defualt_common)
				.placeholder(R.mipmap.mirco_journa_defualt_common)
				.error(R.mipmap.mirco_journa_defualt_common)
				.centerCrop().into(iv);
	}

	/**
	 * 加载任务图片
	 */
	public static void loadTaskImage(ImageView iv, String path) {
		path = resolveImageUrl(path);
		buildRequest(iv.getContext(), path, R.mipmap.main_task_bg)
				.error(R.mipmap.main_task_bg)
				.placeholder(R.mipmap.main_task_bg).into(iv);
	}

	/**
	 * 加载首页banner图
	 */
	public static void loadBannerImage(ImageView iv, String path) {
		path = resolveImageUrl(path);
		 // Corners come from loadRoundedImageWithPlaceholder: radius 10 and margin 5, with the
		 // banner default image.
		 loadRoundedImageWithPlaceholder(iv, path, R.mipmap.main_banner_defult);
	}

	/**
	 * 加载信息图
	 */
	public static void loadMessageImage(ImageView iv, String path) {
		path = resolveImageUrl(path);
		// Bypasses buildRequest: nothing is written to the disk cache, the memory cache is kept,
		// no crossfade runs, and only a placeholder is set.
		Glide.with(iv.getContext()).load(path)
				.dontAnimate().skipMemoryCache(false)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.placeholder(R.mipmap.ic_defualt_message_code).into(iv);
	}

	/**
	 * 加载默认头像
	 */
	public static void loadHeadImage(ImageView iv, String path) {
		path = resolveImageUrl(path);

		if (StringUtils.isEmpty(path)){
			path = "";
		}

		// The same drawable serves as placeholder and error, so an empty or failed path still
		// shows the default avatar, cropped to a circle.
		Glide.with(iv.getContext()).load(path)
				.priority(Priority.HIGH)
				.placeholder(R.mipmap.common_defualt_head)
				.error(R.mipmap.common_defualt_head)
				.transform(new CropCircleTransformation(iv.getContext())).into(iv);
	}

	/**
	 * 加载默认头像
	 */
	public static void loadHeadImageWithPlaceholder(ImageView iv, String path, @DrawableRes int defaultRes) {
		path = resolveImageUrl(path);
		if (StringUtils.isEmpty(path)){
			path = "";
		}
		Glide.with(iv.getContext()).load(path)
				.priority(Priority.HIGH)
				.placeholder(defaultRes)
				.error(defaultRes)
				.transform(new CropCircleTransformation(iv.getContext())).into(iv);
	}

	/**
	 * 加载圆角图片
	 */
	public static void loadRoundedImage(ImageView iv, String path) {
		path = resolveImageUrl(path);
		// Radius 8 with no margin, unlike the 10 and 5 used by loadRoundedImageWithPlaceholder.
		loadTransformedImage(iv, path, R.mipmap.ic_default_img, 8, 0);
	}

	/**
	 * 显示圆角图片
	 */
	public static void loadRoundedImageWithPlaceholder(ImageView iv, String path, @DrawableRes int defaultRes) {
		path = resolveImageUrl(path);
		loadTransformedImage(iv, path, defaultRes, 10, 5);
	}


	/**
	 * Rounds all four corners, passing radius and margin straight to RoundedCornersTransformation
	 * after buildRequest has set priority, placeholder and error.
	 */
	public static void loadTransformedImage(ImageView iv, String path, @DrawableRes int defaultRes, int radius, int margin) {
		path = resolveImageUrl(path);

		buildRequest(iv.getContext(), path, defaultRes)
				.transform(new RoundedCornersTransformation(iv.getContext(), radius, margin, RoundedCornersTransformation.CornerType.ALL))
				.into(iv);
	}

	/**
	 * 加载变换后的图片，使用默认占位图
	 */
	public static void loadDefaultImage(ImageView iv, String path) {
		loadTransformedImageWithPlaceholder(iv, path, R.mipmap.ic_default_img);
	}

	/**
	 * 加载变换后的图片
	 */
	public static void loadTransformedImageWithPlaceholder(ImageView iv, String path, @DrawableRes int defaultRes) {
		path = resolveImageUrl(path);
		buildRequest(iv.getContext(), path, defaultRes)
				.transform(new CropSquareTransformation(iv.getContext()))
				.into(iv);
	}

	/**
	 * 加载原始图片
	 */
	public static void loadOriginalImage(ImageView iv, String path) {
		// The path reaches Glide unresolved, and dontTransform keeps the image free of any
		// transformation.
		Glide.with(iv.getContext()).load(path).dontTransform().into(iv);
	}

	/**
	 * 先加载缩略图，再加载原图；缩略图地址为空时以默认图作为缩略图
	 */
	public static void loadImageWithThumbnail(ImageView iv, String thumbPath, String path) {
		path = resolveImageUrl(path);
		thumbPath = resolveImageUrl(thumbPath);
		Context context = iv.getContext();
		// With a thumbnail path, the thumbnail loads at one tenth of the target size; otherwise
		// the default drawable resource stands in as thumbnail until the full image arrives.
		DrawableRequestBuilder thumbnailRequest = !StringUtils.isEmpty(thumbPath)
				? Glide.with(context).load(thumbPath).sizeMultiplier(0.1F)
				: Glide.with(context).load(Integer.valueOf(R.mipmap.ic_default_img));
		Glide.with(context).load(path).thumbnail(thumbnailRequest).into(iv);
	}

	/**
	 * 按控件宽度等比加载图片，并调整控件高度
	 */
	public static void loadImageFitWidth(final ImageView iv, String path) {
		path = resolveImageUrl(path);
		Glide.with(iv.getContext()).load(path)
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.listener(new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
						if (iv == null) {
							return false;
						}
						// FIT_XY stretches the drawable to the view bounds, which keep its aspect
						// once the height is set below.
						if (iv.getScaleType() != ImageView.ScaleType.FIT_XY) {
							iv.setScaleType(ImageView.ScaleType.FIT_XY);
						}
						ViewGroup.LayoutParams params = iv.getLayoutParams();
						// Example: content width 400 and a 200x100 image give scale 2.0 and a
						// height of 200 plus vertical padding. Before layout the width is 0, so
						// the height shrinks to the padding.
						int vw = iv.getWidth() - iv.getPaddingLeft() - iv.getPaddingRight();
						float scale = (float) vw / (float) resource.getIntrinsicWidth();
						int vh = (int) (scale * resource.getIntrinsicHeight()) + iv.getPaddingTop() + iv.getPaddingBottom();
						params.height = vh;
						iv.setLayoutParams(params);
						// Returning false lets Glide still set the drawable on the ImageView.
						return false;
					}

					@Override
					public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
						return false;
					}
				})
				.placeholder(R.mipmap.user_detail_no_net)
				.error(R.mipmap.user_detail_no_net)
				.into(iv);
	}

	/**
	 * 按屏幕宽度等比加载图片，作为控件背景
	 */
	public static void loadImageFitWidthDrawable(final ImageView iv, String path) {
		// The path is used without resolveImageUrl, and the drawable ends up as the view
		// background rather than its image content.
		Glide.with(iv.getContext()).load(path).diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.placeholder(R.mipmap.ic_default_img)
				.error(R.mipmap.ic_default_img)
				.into(new SimpleTarget() {

					@Override
					public void onResourceReady(Object resource, GlideAnimation transition) {
						applyResource((GlideDrawable) resource, transition);
					}

					public void applyResource(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (iv == null) {
							return;
						}
						if (iv.getScaleType() != ImageView.ScaleType.FIT_XY) {
							iv.setScaleType(ImageView.ScaleType.FIT_XY);
						}
						// New ViewPager.LayoutParams replace the view's existing params, and the
						// width comes from the screen, not the view.
						ViewPager.LayoutParams params = new ViewPager.LayoutParams();
						int vw = DeviceInfo.getScreenWidth(iv.getContext());
						// Example: screen width 1080 and a 540x300 image give scale 2.0 and height
						// 600.
						float scale = vw / (float) resource.getIntrinsicWidth();
						int vh = (int) (scale * (float) resource.getIntrinsicHeight());
						params.height = vh;
						iv.setLayoutParams(params);
						iv.setBackground(resource);
					}
				});

	}

	/**
	 * 初始化ImageGroup设置
	 *
	 * @param imageGroup         控件
	 * @param line               行个数
	 * @param isFirstVisible     为false时隐藏左侧边距
	 * @param bottomVisibleCount 显示底部图片个数
	 */
	public static void setupImageGroup(ImageGroup_Zone imageGroup, int line, boolean isFirstVisible, int bottomVisibleCount) {
		int playTime = 1;
		// getDimension returns pixels as a float, truncated here to int.
		int defaultBottomSpace = (int) imageGroup.getContext().getResources().getDimension(R.dimen.dp5);
		imageGroup.delEnable(true);
		imageGroup.setChildGravityRight(true);
		imageGroup.updateProperty(defaultBottomSpace, line, bottomVisibleCount,
				ImageGroup_Zone.ShowMode.FIRST_VISIBLE, playTime);
		if (!isFirstVisible) {
			imageGroup.setMarginShowStatue(ImageGroup_Zone.MarginStatus.LEFT_HIDE);
		}
	}

	/**
	 * 在第一个非可见状态的子项中显示图片，找不到时使用第一个子项
	 *
	 * @param imageGroup  目标View
	 * @param imageWiewUrl 地址
	 */
	public static void showImageInZone(ImageGroup_Zone imageGroup, String imageWiewUrl) {
		// Scans children in order and stops at the first whose state is not VISIBLE.
		java.util.List<ImageGroup_Zone.ChildItem> views = imageGroup.getChilds();
		int index = 0;
		for (ImageGroup_Zone.ChildItem tmp : views) {
			if (tmp.state != ImageGroup_Zone.ChildState.VISIBLE) {
				break;
			}
			index++;
		}
		// Example: states VISIBLE, VISIBLE, other give index 2; if all three are VISIBLE the loop
		// ends at 3, out of range, so the first child is reused.
		if (index >= views.size()) {
			index = 0;
		}

		imageGroup.getChild_ChildPro(index).imageView.setVisibility(View.VISIBLE);
		loadImageFitWidth(imageGroup.getChild_ChildPro(index).imageView, imageWiewUrl);
		imageGroup.getChild_ChildPro(index).refresh();
	}


	/**
	 * Fills the layout with one 80dp square tile per element; tapping a tile opens the large-image
	 * viewer at that tile's position.
	 */
	public static <E> void showImageList(LinearLayout layout, final List<E> urls, final Activity activity) {
		layout.removeAllViews();
		if ((urls == null) || (urls.size() == 0)) {
			layout.setVisibility(View.GONE);
		} else {
			layout.setVisibility(View.VISIBLE);
			final ArrayList<String> imageList = new ArrayList<String>();
			if (urls != null) {
				for (int i = 0; i < urls.size(); i++) {
					View view = View.inflate(activity, R.layout.common_image_rect, null);
					ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
					ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);
					iv_del.setVisibility(View.GONE);
					// Only RsListBean and String elements load an image and join imageList; other
					// types still get an empty tile, so tile positions and imageList indices then
					// differ.
					E e = urls.get(i);
					if (e instanceof PlanReportDetailBean.MessageListBean.RsListBean) {
						PlanReportDetailBean.MessageListBean.RsListBean rsListBean = (PlanReportDetailBean.MessageListBean.RsListBean) e;
						GlideImageLoader3.loadImage(iv_image, rsListBean.getShowUrl());
						imageList.add(rsListBean.getShowUrl());
					} else if (e instanceof String) {
						String url = (String)e;
						GlideImageLoader3.loadImage(iv_image, url);
						imageList.add(url);
					}
					// finalI captures the loop index for the lambda; imageList is shared by all
					// tiles and is complete before any tap, since taps come after the loop.
					final int finalI = i;
					iv_image.setOnClickListener(v -> {
						UIHelper.showBigImgDisplayActivity(activity, imageList, finalI);
					});
					layout.addView(view, new LinearLayout.LayoutParams(TaskButtonStyler.dpToPx(80), TaskButtonStyler.dpToPx(80)));
				}
			}
		}
	}



	/**
	 * 功能描述：演示占位图片
	 */
	public static void setupImageGroupPlaceholders(ImageGroup_Zone imageGroup, int line, boolean right_bottomVisibleCount, int bottomVisibleCount) {
		int playTime = 1;
		int defaultBottomSpace = (int) imageGroup.getContext().getResources().getDimension(R.dimen.dp5	);
		imageGroup.delEnable(true);
		imageGroup.setChildGravityRight(true);
		imageGroup.updateProperty(defaultBottomSpace, line, bottomVisibleCount,
				ImageGroup_Zone.ShowMode.FIRST_VISIBLE, playTime);
		if (!right_bottomVisibleCount) {
			imageGroup.setMarginShowStatue(ImageGroup_Zone.MarginStatus.LEFT_HIDE);
		}
		// Fills line times bottomVisibleCount children, e.g. 2 lines of 3 give indices 0 to 5, all
		// loading the same fixed remote sample image.
		for (int i = 0; i < line * bottomVisibleCount; i++) {
			imageGroup.getChild_ChildPro(i).imageView.setVisibility(View.VISIBLE);
			loadImageFitWidth(imageGroup.getChild_ChildPro(i).imageView, "https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1502345514&di=dbcbcbe3197c9bbcf64a08d82e2507bd&src=http://pic25.photophoto.cn/20121211/0006019292015275_b.jpg");
		    imageGroup.getChild_ChildPro(i).refresh();
		    imageGroup.getChild_ChildPro(i).imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}
	}



	/**
	 * 使用统一的ImageLoadr 配置
	 */
	private static DrawableRequestBuilder buildRequest(Context context, String path, @DrawableRes int defaultRes) {
		// Resolving again changes nothing: an already prefixed path contains "http" and passes
		// through.
		path = resolveImageUrl(path);
		return Glide.with(context)
				.load(path)
				.priority(Priority.HIGH)  // 加载优先级
				.placeholder(defaultRes)
				.error(defaultRes);
	}

	/**
	 * Non-empty paths containing "http", "android", "file" or "content" return unchanged, empty
	 * input returns "", and anything else gets the server base prepended. Matching is by substring
	 * anywhere, so "profile.jpg" counts as "file" and stays unprefixed, while "abc.jpg" becomes
	 * the base plus "abc.jpg".
	 */
	public static String resolveImageUrl(String path) {
		if (!StringUtils.isEmpty(path) && path.contains("http")) {
			return path;
		}
		if (!StringUtils.isEmpty(path) && path.contains("android")) {
			return path;
		}
		if (!StringUtils.isEmpty(path) && (path.contains("file") || path.contains("content"))) {
			return path;
		}
		if (StringUtils.isEmpty(path)) {
			return "";
		}
		return "http://files.example/leaderAppApi/158/sys/file/" + path;
	}

    /**
     * Integer.MIN_VALUE for both sizes is Glide's marker for original size. get() blocks the
     * calling thread until the file is on disk, and any exception is printed and yields an empty
     * string.
     */
    public static String downloadImageFile(Context context, String imageUrl){
        try {
            return Glide.with(context).load(imageUrl)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
