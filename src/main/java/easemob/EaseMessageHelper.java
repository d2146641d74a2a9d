/*
 * Sets the custom attributes ID, headimgUrl, name and easemobGroupId on a chat message to describe
 * its sender. If user info exists for the sender and has an avatar URL, the avatar and nick come
 * from it. If that URL is empty, all four values come from the repository's user cache. With no
 * user info, no attributes are set, and a lookup of object info for the sender id is sent instead.
 */
package easemob;

import android.text.TextUtils;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.chat.ObjInfoRequest;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageHelper {

	public static void onSetMessageAttributes(EMMessage emMessage){
		EaseUser userInfo = EaseUserUtils.getUserInfo(emMessage.getFrom());
		DataRepository repository = BoilerplateApplication.getInstance().getComponent().getRepository();
		if(userInfo != null){
			if(TextUtils.isEmpty(userInfo.getHeadimgUrl())){
				emMessage.setAttribute("ID",repository.getUserCache().get("user_id"));
				emMessage.setAttribute("headimgUrl",repository.getUserCache().get("headimgUrl"));
				emMessage.setAttribute("name",repository.getUserCache().get("name"));
				// easemobGroupId gets the same cached user_id as ID in both branches.
				emMessage.setAttribute("easemobGroupId",repository.getUserCache().get("user_id"));
			}else{
				emMessage.setAttribute("ID",repository.getUserCache().get("user_id"));
				emMessage.setAttribute("headimgUrl",userInfo.getHeadimgUrl());
				emMessage.setAttribute("name",userInfo.getNick());
				emMessage.setAttribute("easemobGroupId",repository.getUserCache().get("user_id"));
			}
		}else{
			List<ObjInfoRequest> objInfoRequestList = new ArrayList<ObjInfoRequest>();
			ObjInfoRequest objInfoRequest = new ObjInfoRequest();
			objInfoRequest.setId(emMessage.getFrom());
			// Type "1" is sent with the sender's id as the single entry of the lookup list.
			objInfoRequest.setType("1");
			objInfoRequestList.add(objInfoRequest);
			// The return value is not used here, and the message is left without the attributes.
			repository.getObjInfoList(objInfoRequestList);
		}

	}
	
}
