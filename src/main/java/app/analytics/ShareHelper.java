/*
 * Builds and shows a share dialog from a ShareBean. Each public method creates a new
 * BrowsePresenter, copies the bean's platform, title, text, media and link into it, and then calls
 * show. The three public methods run the same steps in the same order, so a change to one must be
 * copied to the other two to keep them alike. A null context or a null bean returns before
 * anything is built.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import share.AnswerListView;
import share.BrowsePresenter;

import com.garteno.spic.unity.ShareBean;

import java.io.File;

public class ShareHelper {
	

	/**
	 * Share bean.
	 *
	 * @param silent passed negated to the share dialog.
	 */
	public static void share(Context context, ShareBean bean, boolean silent){
		if (context==null || bean==null){
			return;
		}
		BrowsePresenter oks = new BrowsePresenter();
		oks.setVerbose(!silent);
		if (bean.getPlatformToShare() != null){
			oks.setPlatform(bean.getPlatformToShare());
		}
		oks.setTheme(AnswerListView.CLASSIC);
		oks.applyDefaults();
		oks.setTitle(bean.getTitle());
		oks.setTitleUrl(bean.getTitleUrl());			
		oks.setText(bean.getText());
		
		// An image string that names an existing regular file on this device is passed as a local
		// path. Anything else goes through setImageUrl, including a remote address, a path to a
		// missing file or a directory. A null or empty string sets no image at all.
		String imageUrl=bean.getImageUrl();
		if(!TextUtils.isEmpty(imageUrl)){
			File file=new File(imageUrl);
			if(file.exists() && file.isFile()){
				oks.setImagePath(imageUrl);
			}else{
				oks.setImageUrl(bean.getImageUrl());
			}
		}
		
		String videoUrl=bean.getVideoUrl();
		// Video is attached only when the bean has a non-empty address, and that address is passed
		// as a file path rather than as a URL.
		if(!TextUtils.isEmpty(videoUrl)){
			oks.setFilePath(videoUrl);
		}
		// setUrl is called even when the bean's link is null.
		oks.setUrl(bean.getUrl());
		oks.show(context);
	}
	
	
	/**
	 * Share, on the bean's platform if it has one.
	 * 
	 * @param silent passed negated to the share dialog.
	 */
	public static void shareOnPlatform(Context context, ShareBean bean, boolean silent){
		if (context==null || bean==null){
			return;
		}
		BrowsePresenter oks = new BrowsePresenter();
		oks.setVerbose(!silent);
		if (bean.getPlatformToShare() != null){
			oks.setPlatform(bean.getPlatformToShare());
		}
		oks.setTheme(AnswerListView.CLASSIC);
		oks.applyDefaults();
		oks.setTitle(bean.getTitle());
		oks.setTitleUrl(bean.getTitleUrl());			
		oks.setText(bean.getText());
		
		String imageUrl=bean.getImageUrl();
		if(!TextUtils.isEmpty(imageUrl)){
			File file=new File(imageUrl);
			if(file.exists() && file.isFile()){
				oks.setImagePath(imageUrl);
			}else{
				oks.setImageUrl(bean.getImageUrl());
			}
		}
		
		String videoUrl=bean.getVideoUrl();
		if(!TextUtils.isEmpty(videoUrl)){
			oks.setFilePath(videoUrl);
		}
		oks.setUrl(bean.getUrl());
		oks.show(context);
	}
	
	/**
	 * Share with classic theme.
	 * 
	 * @param silent passed negated to the share dialog.
	 */
	public static void shareWithClassicTheme(Context context, ShareBean bean, boolean silent){
		if (context==null || bean==null){
			return;
		}
		BrowsePresenter oks = new BrowsePresenter();
		oks.setVerbose(!silent);
		if (bean.getPlatformToShare() != null){
			oks.setPlatform(bean.getPlatformToShare());
		}
		oks.setTheme(AnswerListView.CLASSIC);
		oks.applyDefaults();
		oks.setTitle(bean.getTitle());
		oks.setTitleUrl(bean.getTitleUrl());			
		oks.setText(bean.getText());
		
		String imageUrl=bean.getImageUrl();
		if(!TextUtils.isEmpty(imageUrl)){
			File file=new File(imageUrl);
			if(file.exists() && file.isFile()){
				oks.setImagePath(imageUrl);
			}else{
				oks.setImageUrl(bean.getImageUrl());
			}
		}
		
		String videoUrl=bean.getVideoUrl();
		if(!TextUtils.isEmpty(videoUrl)){
			oks.setFilePath(videoUrl);
		}
		oks.setUrl(bean.getUrl());
		oks.show(context);
	}

}
