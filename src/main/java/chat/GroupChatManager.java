/*
 * Wraps the chat SDK's group, contact, conversation and invitation calls in RxJava 1 observables
 * that pair each SDK step with a request through ApiService. Most methods have the same shape. An
 * SDK step on a Schedulers.newThread thread turns the input into ids or a success flag. A
 * concatMap turns that into a server request. A last map writes the returned ChatMember list to
 * UserDao and reorders or annotates it. SDK failures post an EaseConnection event on the default
 * EventBus. Where a step must not go on, it throws IllegalArgumentException, so the subscriber
 * gets onError instead of a server call. The class keeps no state of its own; shared state lives
 * in the SDK client, the UserDao and InviteMessgeDao stores, Constants.createdGroupId and the
 * parameter maps that several methods change before sending them.
 */
package chat;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.base.Constants;
import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.unity.chat.CheckFriend;
import com.garteno.spic.unity.chat.MainEMConversation;
import com.garteno.spic.unity.chat.ObjInfoRequest;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.EaseConnection;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.chatuidemo.db.UserDao;
import com.hyphenate.chatuidemo.domain.InviteMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import api.ApiService;

/**
 * Every public method returns a cold chain, and most chains finish their work on threads from
 * Schedulers.newThread, so a subscriber that touches views needs its own observeOn.
 */
public class GroupChatManager {
    /**
     * Single shared instance, created on the first getInstance call and never replaced afterwards.
     */
    private static GroupChatManager instance;

    private GroupChatManager() {
    }

    /**
     * synchronized makes the null check and the assignment one atomic step, so two threads calling
     * this at the same time still get the same object; every call takes the lock, including calls
     * after creation.
     */
    public static synchronized GroupChatManager getInstance() {
        if (instance == null) {
            instance = new GroupChatManager();
        }
        return instance;
    }

    /**
     * 获取所有的 群和联系人的 列表
     */
    public Observable<BaseEntity<BatGetObjInfo>> fetchAllChatMembers(final ApiService apiService) {

        // The create() body runs on whatever thread subscribes, because observeOn only moves the
        // later stages. getAllGroups therefore runs on the caller's thread unless the caller adds
        // subscribeOn. The body emits one list and then calls onCompleted, so subscribers get one
        // result followed by a completion event.
        return Observable.create(new Observable.OnSubscribe<List<EMGroup>>() {

            //在被订阅后的第一次发射时拿到所有的群组类
            @Override
            public void call(Subscriber<? super List<EMGroup>> subscriber) {
                // getAllGroups is read once here, and only the ids of the groups in this list are
                // sent to the server; a group the SDK does not list is not part of the request.
                subscriber.onNext(EMClient.getInstance().groupManager().getAllGroups());
                subscriber.onCompleted();
            }
        }).observeOn(Schedulers.newThread()).map(new Func1<List<EMGroup>, List<ObjInfoRequest>>() {

            //拿到群组列表后的转换
            @Override
            public List<ObjInfoRequest> call(List<EMGroup> grouplist) {
                // Each group becomes one request entry of type "2" keyed by its SDK group id. An
                // empty group list gives an empty list here rather than an error, because the
                // emptiness check waits until contacts have been added.
                List<ObjInfoRequest> objList = new ArrayList<>();
                int size = grouplist.size();
                //添加群聊信息到objlist
                for (int i = 0; i < size; i++) {
                    EMGroup emGroup = grouplist.get(i);
                    ObjInfoRequest objInfoRequest = new ObjInfoRequest();
                    objInfoRequest.setType("2");
                    objInfoRequest.setId(emGroup.getGroupId());
                    objList.add(objInfoRequest);
                }
                return objList;
            }
        }).observeOn(Schedulers.newThread()).map(new Func1<List<ObjInfoRequest>, List<ObjInfoRequest>>() {

            //群组的信息全部都拿到之后生成的网络请求类，在这里添加好友信息
            @Override
            public List<ObjInfoRequest> call(List<ObjInfoRequest> objList) {
                try {
                    // Contacts are fetched from the server and appended to the same list as type
                    // "1" entries, so the request carries groups first and then contacts. Example:
                    // two groups and three contacts give five entries, with indexes 0-1 of type
                    // "2" and indexes 2-4 of type "1".
                    List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    int size = usernames.size();
                    for (int i = 0; i < size; i++) {
                        ObjInfoRequest objInfoRequest = new ObjInfoRequest();
                        objInfoRequest.setType("1");
                        objInfoRequest.setId(usernames.get(i));
                        objList.add(objInfoRequest);
                    }
                } catch (HyphenateException e) {
                    // If the contact fetch fails, EaseConnection is posted and the list keeps only
                    // the group entries, so the chain goes on with a partial request instead of
                    // failing.
                    EventBus.getDefault().post(new EaseConnection());
                    e.printStackTrace();
                }
                return objList;
            }
        }).map(new Func1<List<ObjInfoRequest>, Observable<BaseEntity<BatGetObjInfo>>>() {

            //上面返回 List<ObjInfoRequest> objList 接着发送给网络请求这里也有个转化
            @Override
            public Observable<BaseEntity<BatGetObjInfo>> call(List<ObjInfoRequest> objList) {

                // With neither groups nor contacts there is nothing to ask about. Throwing here
                // ends the chain through onError with this message, and batGetObjInfo is never
                // called.
                if (objList.size() <= 0) {

                    throw new IllegalArgumentException("获取成员列表失败");
                }
                Map<String, Object> params = new HashMap<>();
                params.put("objList",objList);
                // This map returns the request observable itself rather than its result, so this
                // stage emits an Observable that the next concatMap has to unwrap.
                return apiService.batGetObjInfo(params);
            }
        }).concatMap(new Func1<Observable<BaseEntity<BatGetObjInfo>>, Observable<BaseEntity<BatGetObjInfo>>>() {

            // Identity concatMap: it subscribes to the request observable emitted by the map above
            // and passes on its responses in order. Together with that map, it works like a single
            // concatMap.
            @Override
            public Observable<BaseEntity<BatGetObjInfo>> call(
                    Observable<BaseEntity<BatGetObjInfo>> baseEntityObservable) {
                return baseEntityObservable;
            }
        }).concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<BatGetObjInfo>>>() {

            //开始对网络请求返回的数据进行处理
            @Override
            public Observable<BaseEntity<BatGetObjInfo>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                // The member-count pass runs in its own inner chain on a new thread, and concatMap
                // keeps the responses in the order they arrive.
                return Observable.just(batGetDataBaseEntity).observeOn(Schedulers.newThread()).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<BatGetObjInfo>>() {

                    @Override
                    public BaseEntity<BatGetObjInfo> call(BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                        // Groups are read again here, after the server call, and matched to
                        // response entries by id. A group that left the SDK list in the meantime
                        // gets no count.
                        List<EMGroup> list = EMClient.getInstance().groupManager().getAllGroups();
                        int size = list.size();
                        List<ChatMember> chatMembers = batGetDataBaseEntity.getData().getResultObj();
                        UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                        // The response list is saved to the local cache first. The counts are then
                        // set on the same ChatMember objects that the subscriber receives.
                        userDao.saveContactChatMemberList(batGetDataBaseEntity.getData().getResultObj());

                        int size1 = chatMembers.size();
                        for (int i = 0; i < size1; i++) {
                            ChatMember chatMember = chatMembers.get(i);

                            // Only type "2" entries with a non-empty SDK group id are matched.
                            // Contacts, and groups the server returned without that id, keep the
                            // numberPerson value the response carried.
                            if ("2".equals(chatMember.getType())) {
                                String easemobId = chatMember.getEasemobGroupId();

                                if (!TextUtils.isEmpty(easemobId)) {

                                    for (int j = 0; j < size; j++) {
                                        EMGroup emGroup = list.get(j);
                                        if (easemobId.equals(emGroup.getGroupId()) ) {
                                            // The displayed size is the member count plus the
                                            // admin count plus one. Example: getMemberCount 10 and
                                            // two admins give 10 + 2 + 1 = 13.
                                            chatMember.setNumberPerson(emGroup.getMemberCount() + emGroup.getAdminList().size() + 1);
                                        }
                                    }

                                }

                            }

                        }

                        // The same BaseEntity is returned with the counts filled in, so the status
                        // and message from the server reach the subscriber unchanged.
                        return batGetDataBaseEntity;
                    }
                });
            }
        });
    }

    /**
     * Renames the SDK group and changes its description, then sends the same map to the server.
     * params must hold easemobGroupId, name and description.
     */
    public Observable<BaseEntity<Response>> updateGroupInfo(Map<String, String> params, ApiService apiService) {
        // Copied to a final local so that the anonymous concatMap below can reach it. It is the
        // same map object, not a copy.
        final Map<String, String> params2 = params;

        // The map is only read in the SDK step and nothing is added to it, so the server receives
        // exactly what the caller passed.
        return Observable.just(params).observeOn(Schedulers.newThread()).map(new Func1<Map<String, String>, Boolean>() {
                                                                                 @Override
                                                                                 public Boolean call(Map<String, String> params) {
                                                                                     boolean result = true;
                                                                                     String groupId = params.get("easemobGroupId");
                                                                                     String description = params.get("description");
                                                                                     String groupName = params.get("name");
                                                                                     try {
                                                                                         // The name is changed before the description. If the
                                                                                         // description change fails after the rename worked,
                                                                                         // the group keeps its new name, but the step still
                                                                                         // returns false and the server is not told.
                                                                                         EMClient.getInstance().groupManager().changeGroupName(groupId, groupName);
                                                                                         EMClient.getInstance().groupManager().changeGroupDescription(groupId, description);
                                                                                     } catch (HyphenateException e) {
                                                                                         // Every SDK failure in this step posts
                                                                                         // EaseConnection and becomes false, which the next
                                                                                         // stage turns into an error.
                                                                                         EventBus.getDefault().post(new EaseConnection());
                                                                                         result = false;
                                                                                         e.printStackTrace();
                                                                                     }
                                                                                     return result;
                                                                                 }
                                                                             }
        ).observeOn(Schedulers.newThread()).
                concatMap(new Func1<Boolean, Observable<BaseEntity<Response>>>() {
                    @Override
                    public Observable<BaseEntity<Response>> call(Boolean result) {
                        // false becomes an IllegalArgumentException with the rename-failure
                        // message, which RxJava delivers to onError. true sends the request and
                        // emits its response.
                        if (!result) {
                            throw new IllegalArgumentException("修改群名失败");
                        } else {
                            return apiService.updateGroupInfo(params2);
                        }
                    }
                });
    }

    /**
     * Builds a list of user ids for a group screen, chosen by the Intent's TYPE extra, then asks
     * the server for their profiles and caches them. The group id comes from the CHAT_GROUP_ID
     * extra.
     */
    public Observable<BaseEntity<BatGetObjInfo>> loadGroupMembersByType(final Intent intent, final ApiService apiService) {
        // The group id is read once, when the method is called. TYPE and CHAT_MEMBERS are read
        // later, on the worker thread, when the chain runs.
        final String groupId = intent.getStringExtra("CHAT_GROUP_ID");
        return Observable.just(intent).observeOn(Schedulers.newThread()).map(new Func1<Intent, List<String>>() {
            @Override
            public List<String> call(Intent intent) {
                // Starts empty. Types not handled below, and type 4 without a list extra, reach
                // the end with this empty list, and the request then goes out with an empty
                // objList.
                List<String> members = Collections.synchronizedList(new ArrayList<String>());
                try {
                    // TYPE chooses the list: 0 gives contacts who are not in the group, 1 and 2
                    // give members without admins, 3 gives the admins, and 4 gives contacts minus
                    // the CHAT_MEMBERS passed in. A missing extra counts as 0.
                    int type = intent.getIntExtra("TYPE", 0);
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
                    // adding members
                    EMCursorResult<String> result = null;
                    if (type == 0) {
                        List<String> groupMembers = new ArrayList<>();
                        // The page size equals the member count, so one fetch normally covers the
                        // group. The do-while still follows the cursor until it comes back null or
                        // empty.
                        int pageSize = group.getMemberCount();
                        do {
                            // The first call passes an empty cursor. Each later call passes the
                            // cursor returned by the previous one, and every page is appended in
                            // order.
                            result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, result != null ? result.getCursor() : "", pageSize);
                            groupMembers.addAll(result.getData());
                        } while (result.getCursor() != null && !result.getCursor().isEmpty());
                        // Admins are added to the exclusion list, so contacts who are admins are
                        // also left out. Example: members [u1], admins [a1] and contacts [u1, a1,
                        // c1] give [c1].
                        groupMembers.addAll(group.getAdminList());
                        //添加联系人信息
                        List<String> contactList = EMClient.getInstance().contactManager().getAllContactsFromServer();
                        int size = contactList.size();
                        for (int i = 0; i < size; i++) {
                            String username = contactList.get(i);
                            if (!groupMembers.contains(username)) {
                                members.add(username);
                            }
                        }
                        return members;
                    } else if (type == 2 || type == 1) {
                        List<String> groupMembers = new ArrayList<>();
                        int pageSize = group.getMemberCount();
                        do {
                            result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, result != null ? result.getCursor() : "", pageSize);
                            groupMembers.addAll(result.getData());
                        } while (result.getCursor() != null && !result.getCursor().isEmpty());
                        // removeAll drops every occurrence of each admin id, so for types 1 and 2
                        // the list holds plain members only. Example: fetched [u1, a1, u2] with
                        // admins [a1] gives [u1, u2]. This branch returns its own list, not the
                        // synchronized one.
                        groupMembers.removeAll(group.getAdminList());
                        return groupMembers;
                    } else if (type == 3) {
                        // Type 3 uses only the admin list held by the group object and fetches no
                        // members.
                        members.clear();
                        members.addAll(group.getAdminList());
                    } else if (type == 4) {
                        // CHAT_MEMBERS is expected to be a List of ChatMember; only the List type
                        // is checked before the cast.
                        Serializable serializable = intent.getSerializableExtra("CHAT_MEMBERS");
                        if (serializable instanceof List) {
                            List<String> contactList = EMClient.getInstance().contactManager().getAllContactsFromServer();
                            List<ChatMember> chatMembers = (List<ChatMember>) serializable;
                            int size = chatMembers.size();
                            for (int i = 0; i < size; i++) {
                                ChatMember chatMember = chatMembers.get(i);
                                // Each passed member's id is removed from the contact list, which
                                // leaves the contacts not yet shown. Example: contacts [c1, c2,
                                // c3] and passed members with ids c2 and x give [c1, c3].
                                if (contactList.contains(chatMember.getId())) {
                                    contactList.remove(chatMember.getId());
                                }
                            }
                            // members is replaced by the contact list itself, so for type 4 the
                            // result is that list rather than the synchronized wrapper.
                            members = contactList;
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new EaseConnection());
                    // Any SDK failure posts EaseConnection and ends the chain with an
                    // IllegalArgumentException that has an empty message, so no server request is
                    // made.
                    throw new IllegalArgumentException("");
                }
                return members;
            }
        }).observeOn(Schedulers.newThread()).concatMap(new Func1<List<String>, Observable<BaseEntity<BatGetObjInfo>>>() {

            @Override
            public Observable<BaseEntity<BatGetObjInfo>> call(List<String> members) {

                // Every id becomes a type "1" entry. The list is put into params before it is
                // filled; this works because the map holds the same list object.
                Map<String, Object> params = new HashMap<>();
                List<ObjInfoRequest> list = new ArrayList<ObjInfoRequest>();
                int size = members.size();
                params.put("objList", list);
                for (int i = 0; i < size; i++) {
                    ObjInfoRequest objInfoRequest = new ObjInfoRequest();
                    objInfoRequest.setId(members.get(i));
                    objInfoRequest.setType("1");
                    list.add(objInfoRequest);
                }
                return apiService.batGetObjInfo(params);
            }
        }).concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<BatGetObjInfo>>>() {

            @Override
            public Observable<BaseEntity<BatGetObjInfo>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                return Observable.just(batGetDataBaseEntity).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<BatGetObjInfo>>() {
                    public BaseEntity<BatGetObjInfo> call(BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                        UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                        userDao.saveContactChatMemberList(batGetDataBaseEntity.getData().getResultObj());
                        // After the response list has been cached, the status is set to "1" on the
                        // returned entity, whatever the server sent.
                        batGetDataBaseEntity.setStatus("1");
                        return batGetDataBaseEntity;
                    }
                }).observeOn(Schedulers.newThread());
            }
        });
    }

    /**
     * 加载群组的成员列表，群主排在最前，其后是管理员
     */
    public Observable<BaseEntity<BatGetObjInfo>> loadGroupMembers(final String groupId, final ApiService apiService) {
        // Members are fetched on a new thread, then the owner and admins are appended. One batch
        // request also asks for the group itself as a type "2" entry.
        return Observable.just(groupId).observeOn(Schedulers.newThread()).map(new Func1<String, List<String>>() {
            @Override
            public List<String> call(String groupId) {
                // No deduplication is done here, unlike loadGroupMemberSet. An id that is both
                // fetched and appended below appears twice in the request.
                List<String> members = Collections.synchronizedList(new ArrayList<String>());
                EMCursorResult<String> result = null;
                try {
                    // getGroup is used here without the server fallback in fetchGroup. Its member
                    // count sets the page size, so one page usually covers all members.
                    int pageSize = EMClient.getInstance().groupManager().getGroup(groupId).getMemberCount();
                    do {
                        result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, result != null ? result.getCursor() : "", pageSize);
                        members.addAll(result.getData());
                    } while (result.getCursor() != null && !result.getCursor().isEmpty());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new EaseConnection());
                    throw new IllegalArgumentException("");
                }
                // The owner and admins are appended after the members and outside the try, so a
                // problem in these lookups is not turned into EaseConnection.
                members.add(EMClient.getInstance().groupManager().getGroup(groupId).getOwner());
                members.addAll(EMClient.getInstance().groupManager().getGroup(groupId).getAdminList());
                return members;
            }

        }).observeOn(Schedulers.newThread()).
                concatMap(new Func1<List<String>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(List<String> members) {
                        Map<String, Object> paramsMap = new HashMap<>();
                        List<ObjInfoRequest> list = new ArrayList<ObjInfoRequest>();
                        int size = members.size();
                        paramsMap.put("objList", list);
                        for (int i = 0; i < size; i++) {
                            ObjInfoRequest objInfoRequest = new ObjInfoRequest();
                            objInfoRequest.setId(members.get(i));
                            objInfoRequest.setType("1");
                            list.add(objInfoRequest);
                        }
                        // The group itself is added as the last entry, type "2" with the SDK group
                        // id, so the response carries the member profiles and the group's own
                        // record.
                        ObjInfoRequest objInfoRequest2 = new ObjInfoRequest();
                        objInfoRequest2.setId(groupId);
                        objInfoRequest2.setType("2");
                        list.add(objInfoRequest2);

                        return apiService.batGetObjInfo(paramsMap);
                    }
                }
        ).observeOn(Schedulers.newThread()).
                concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                        return Observable.just(batGetDataBaseEntity).observeOn(Schedulers.newThread()).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<BatGetObjInfo>>() {

                            public BaseEntity<BatGetObjInfo> call(BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {

                                UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                                userDao.saveContactChatMemberList(batGetDataBaseEntity.getData().getResultObj());

                                // fetchGroup falls back to the server when getGroup returns null,
                                // and it throws IllegalArgumentException on SDK failure, which
                                // ends the chain.
                                EMGroup group = fetchGroup(groupId);

                                List<String> admins = group.getAdminList();
                                String owner = group.getOwner();

                                int size = batGetDataBaseEntity.getData().getResultObj().size();
                                List<ChatMember> chatMembers = batGetDataBaseEntity.getData().getResultObj();
                                // With an empty or null owner, no entry is marked as owner, and
                                // the placeholder below stays a blank ChatMember.
                                boolean hasOwner = !TextUtils.isEmpty(owner);
                                // Placeholder for the owner. It is inserted at index 0 even when
                                // no response entry matches the owner id, so the list always
                                // starts with a ChatMember.
                                ChatMember ownerChatMember = new ChatMember();
                                List<ChatMember> admins1 = new ArrayList<>();
                                List<ChatMember> normalMembers = new ArrayList<>();
                                normalMembers.addAll(chatMembers);

                                for (int i = 0; i < size; i++) {
                                    ChatMember chatMember = chatMembers.get(i);

                                    // Admins are flagged, collected in response order and taken
                                    // out of the plain list. normalMembers starts as a copy, so
                                    // these removals do not disturb the loop over chatMembers.
                                    if (admins.contains(chatMember.getId())) {
                                        chatMember.setAdmin(true);
                                        admins1.add(chatMember);
                                        normalMembers.remove(chatMember);
                                    }

                                    // The owner is flagged and taken out in the same pass. An id
                                    // that is both admin and owner ends up in admins1 and also
                                    // becomes the owner entry.
                                    if (hasOwner && owner.equals(chatMember.getId())) {
                                        chatMember.setOwer(true);
                                        normalMembers.remove(chatMember);
                                        ownerChatMember = chatMember;
                                    }
                                }
                                // Admins go in front of the plain members, then the owner goes in
                                // front of all. Example: response [b, o, a1, c, a2] with owner o
                                // and admins a1, a2 gives [o, a1, a2, b, c]. The group's own type
                                // "2" entry stays among the plain members.
                                normalMembers.addAll(0, admins1);
                                normalMembers.add(0, ownerChatMember);
                                // The reordered list replaces the response list. The cache write
                                // above had already used the server's order.
                                batGetDataBaseEntity.getData().setResultObj(normalMembers);
                                return batGetDataBaseEntity;
                            }
                        });
                    }
                });
    }

    /**
     * 加载群组的成员列表（成员去重），群主排在最前，其后是管理员
     */
    public Observable<BaseEntity<BatGetObjInfo>> loadGroupMemberSet(final String groupId, final ApiService apiService) {

        // Same flow as loadGroupMembers, but the ids are gathered in a HashSet so each user is
        // requested once, and the group itself is not requested.
        return Observable.just(groupId).observeOn(Schedulers.newThread()).map(new Func1<String, Set<String>>() {
            @Override
            public Set<String> call(String groupId) {
                // HashSet drops duplicates but keeps no order, so the request entries come in the
                // set's iteration order.
                final Set<String> memberSet = new HashSet<String>();
                try {
                    EMGroup group = fetchGroup(groupId);
                    // A null group is handled like an SDK failure: the HyphenateException is
                    // caught below, EaseConnection is posted and the chain ends with an error.
                    if(group == null){
                        throw new HyphenateException("");
                    }


                    List<String> groupMembers = group.getMembers();
                    String groupOwner = group.getOwner();
                    List<String> groupAdmin = group.getAdminList();
                    // The first attempt uses data the group object already carries: the owner, the
                    // admins and its member list.
                    memberSet.add(groupOwner);
                    memberSet.addAll(groupAdmin);
                    memberSet.addAll(groupMembers);
                    //获取群成员
                    if (memberSet.size() != group.getMemberCount()) {
                        // If the cached ids don't add up to getMemberCount, the set is cleared and
                        // rebuilt from paged fetches. Example: owner o, admins {a} and members
                        // [m1, m2] give a set of 4. With getMemberCount 4 no fetch is made; with 6
                        // a fetch starts.
                        memberSet.clear();
                        EMCursorResult<String> result2 = null;
                        do {
                            result2 = EMClient
                                    .getInstance()
                                    .groupManager()
                                    .fetchGroupMembers(groupId, result2 != null ? result2.getCursor() : "",
                                            group.getMemberCount());
                            // Paging goes on while the cursor is non-empty and the page was full,
                            // so a short page ends the loop even if a cursor came back.
                            memberSet.addAll(result2.getData());
                        } while (!TextUtils.isEmpty(result2.getCursor()) && result2.getData().size() == group.getMemberCount());
                    }
                    // 群的成员里面 还没有 群主和群管理员

                    memberSet.add(groupOwner);
                    // The owner and admins are added again because the set was cleared before the
                    // fetch. On the path without a fetch, these adds change nothing because the
                    // set already holds them.
                    memberSet.addAll(groupAdmin);

                } catch (HyphenateException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new EaseConnection());
                    // Every failure in this step, the null group included, leaves the chain
                    // through an empty-message IllegalArgumentException before any request.
                    throw new IllegalArgumentException("");
                }

                return memberSet;
            }

        }).observeOn(Schedulers.newThread()).
                concatMap(new Func1<Set<String>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(Set<String> members) {
                        Map<String, Object> params = new HashMap<>();
                        List<ObjInfoRequest> list = new ArrayList<ObjInfoRequest>();
                        params.put("objList", list);
                        // The null check guards the loop. An empty set still sends a request with
                        // an empty objList.
                        if (members != null) {
                            for (String id : members) {
                                ObjInfoRequest objInfoRequest = new ObjInfoRequest();
                                objInfoRequest.setId(id);
                                objInfoRequest.setType("1");
                                list.add(objInfoRequest);
                            }
                        }

                        return apiService.batGetObjInfo(params);
                    }
                }
        ).observeOn(Schedulers.newThread()).
                concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                        return Observable.just(batGetDataBaseEntity).observeOn(Schedulers.newThread()).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<BatGetObjInfo>>() {

                            public BaseEntity<BatGetObjInfo> call(BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {

                                UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                                userDao.saveContactChatMemberList(batGetDataBaseEntity.getData().getResultObj());

                                // The group is looked up again after the server call, so the owner
                                // and admin flags follow the SDK state at that moment, which can
                                // differ from the state when the ids were gathered.
                                EMGroup group = fetchGroup(groupId);

                                List<String> admins = group.getAdminList();
                                String owner = group.getOwner();

                                int size = batGetDataBaseEntity.getData().getResultObj().size();
                                List<ChatMember> chatMembers = batGetDataBaseEntity.getData().getResultObj();
                                boolean hasOwner = !TextUtils.isEmpty(owner);
                                ChatMember ownerChatMember = new ChatMember();
                                List<ChatMember> admins1 = new ArrayList<>();
                                List<ChatMember> normalMembers = new ArrayList<>();
                                normalMembers.addAll(chatMembers);

                                // Regrouping works as in loadGroupMembers: owner first, then
                                // admins, then the rest, with a blank owner placeholder when no
                                // entry matches.
                                for (int i = 0; i < size; i++) {
                                    ChatMember chatMember = chatMembers.get(i);

                                    if (admins.contains(chatMember.getId())) {
                                        chatMember.setAdmin(true);
                                        admins1.add(chatMember);
                                        normalMembers.remove(chatMember);
                                    }

                                    if (hasOwner && owner.equals(chatMember.getId())) {
                                        chatMember.setOwer(true);
                                        normalMembers.remove(chatMember);
                                        ownerChatMember = chatMember;
                                    }
                                }
                                normalMembers.addAll(0, admins1);
                                normalMembers.add(0, ownerChatMember);
                                batGetDataBaseEntity.getData().setResultObj(normalMembers);
                                return batGetDataBaseEntity;
                            }
                        });
                    }
                });
    }


    /**
     * Sends a caller-built objList to the batch lookup and caches the returned profiles. The list
     * is passed through unchanged.
     */
    public Observable<BaseEntity<BatGetObjInfo>> fetchObjInfo(final List<ObjInfoRequest> objList, final ApiService apiService) {

        Observable<BaseEntity<BatGetObjInfo>> observable = Observable.just(objList).observeOn(Schedulers.newThread()).map(new Func1<List<ObjInfoRequest>, List<ObjInfoRequest>>() {
            @Override
            public List<ObjInfoRequest> call(List<ObjInfoRequest> objList) {
                // Identity map; its only effect is to move the list onto a new thread before the
                // request is built.
                return objList;
            }

        }).observeOn(Schedulers.newThread()).
                concatMap(new Func1<List<ObjInfoRequest>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(List<ObjInfoRequest> objList) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("objList", objList);

                        return apiService.batGetObjInfo(params);
                    }
                }
        ).observeOn(Schedulers.newThread()).
                concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                        return Observable.just(batGetDataBaseEntity).observeOn(Schedulers.newThread()).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<BatGetObjInfo>>() {

                            public BaseEntity<BatGetObjInfo> call(BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {

                                UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                                // The response is written to the local contact cache and returned
                                // unchanged.
                                userDao.saveContactChatMemberList(batGetDataBaseEntity.getData().getResultObj());

                                return batGetDataBaseEntity;
                            }
                        });
                    }
                });
        // Subscribing here starts the request and the cache write at once; the result is ignored
        // and errors are only printed. The returned observable is cold, so each further
        // subscription by the caller runs the whole chain again, including another request.
        observable.subscribe(new Action1<BaseEntity<BatGetObjInfo>>() {
            @Override
            public void call(BaseEntity<BatGetObjInfo> batGetObjInfoBaseEntity) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        return observable;
    }

    /**
     * 加载群主和群管理员，全部标记为管理员
     */
    public Observable<BaseEntity<BatGetObjInfo>> loadGroupAdmins(final String groupId, final ApiService apiService) {
        // Requests profiles for the owner and the admins only, and marks every returned entry as
        // admin, the owner's included.
        return Observable.just(groupId).observeOn(Schedulers.newThread()).map(new Func1<String, List<String>>() {
            @Override
            public List<String> call(String groupId) {
                List<String> admins = Collections.synchronizedList(new ArrayList<String>());
                //获取群成员
                EMGroup group = fetchGroup(groupId);

                admins.clear();
                // The owner is the first id and the admins follow in the group's order. A
                // fetchGroup error ends the chain before any request.
                admins.add(group.getOwner());
                admins.addAll(group.getAdminList());
                return admins;
            }

        }).observeOn(Schedulers.newThread()).
                concatMap(new Func1<List<String>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(List<String> members) {
                        Map<String, Object> params = new HashMap<>();
                        List<ObjInfoRequest> list = new ArrayList<ObjInfoRequest>();
                        int size = members.size();
                        params.put("objList", list);
                        for (int i = 0; i < size; i++) {
                            ObjInfoRequest objInfoRequest = new ObjInfoRequest();
                            objInfoRequest.setId(members.get(i));
                            objInfoRequest.setType("1");
                            list.add(objInfoRequest);
                        }
                        return apiService.batGetObjInfo(params);
                    }
                }
        ).observeOn(Schedulers.newThread()).
                concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<BatGetObjInfo>>>() {
                    public Observable<BaseEntity<BatGetObjInfo>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                        return Observable.just(batGetDataBaseEntity).observeOn(Schedulers.newThread()).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<BatGetObjInfo>>() {

                            public BaseEntity<BatGetObjInfo> call(BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                                UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                                // The response is cached before the admin flags are set.
                                userDao.saveContactChatMemberList(batGetDataBaseEntity.getData().getResultObj());
                                int size = batGetDataBaseEntity.getData().getResultObj().size();
                                for (int i = 0; i < size; i++) {
                                    ChatMember chatMember = batGetDataBaseEntity.getData().getResultObj().get(i);
                                    // Every entry gets admin set to true, the owner's included. No
                                    // owner flag is set here, unlike in loadGroupMembers.
                                    chatMember.setAdmin(true);
                                }
                                return batGetDataBaseEntity;
                            }

                        });
                    }
                });
    }

    /**
     * 加载会话列表，按最后一条消息的时间排序
     */
    public Observable<BaseEntity<List<MainEMConversation>>> loadConversations(final ApiService apiService) {

        // The empty string is only a trigger value, so that the conversation snapshot is taken on
        // a new thread.
        return Observable.just("").observeOn(Schedulers.newThread()).map(new Func1<String, List<EMConversation>>() {

            @Override
            public List<EMConversation> call(String s) {
                // Conversations are copied out of the SDK map into a list, so the next stage
                // iterates a snapshot rather than the live map values.
                Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();

                List<EMConversation> conversations = new ArrayList<EMConversation>();
                if (allConversations.values() != null) {
                    for (EMConversation conversation : allConversations.values()) {
                        conversations.add(conversation);
                    }
                }
                return conversations;
            }
        }).observeOn(Schedulers.newThread()).concatMap(new Func1<List<EMConversation>, Observable<BaseEntity<BatGetObjInfo>>>() {
            @Override
            public Observable<BaseEntity<BatGetObjInfo>> call(List<EMConversation> conversations) {
                Map<String, Object> params = new HashMap<>();
                try {
                    // Ids of the groups the user is in. A group conversation whose id is missing
                    // from this list is deleted below.
                    List<EMGroup> sdkGroups = EMClient.getInstance().groupManager().getAllGroups();
                    List<String> ids = new ArrayList<String>();
                    if (sdkGroups != null) {
                        for (EMGroup emGroup : sdkGroups) {
                            ids.add(emGroup.getGroupId());
                        }
                    }
                    // Contacts are fetched from the server. A failure here, or anywhere in this
                    // block, posts EaseConnection, and the request is still sent.
                    List<String> contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    int size = conversations.size();
                    List<ObjInfoRequest> objList = new ArrayList<ObjInfoRequest>();
                    // objList is put into params before the loop, so entries added later still
                    // reach the request. If an exception is thrown before this line, params goes
                    // out without objList.
                    params.put("objList", objList);
                    for (int i = 0; i < size; i++) {
                        EMConversation conversation = conversations.get(i);
                        ObjInfoRequest objInfoRequest = new ObjInfoRequest();
                        objInfoRequest.setId(conversation.conversationId());

                        // Group conversations are requested as type "2" by conversation id; all
                        // others are requested as type "1".
                        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                            objInfoRequest.setType("2");
                            loadGroupMemberSet(conversation.conversationId(), apiService);
                            // 已不在群里的群会话直接删除
                            if (!ids.contains(conversation.conversationId())) {
                                // Messages are cleared and the conversation is deleted through the
                                // SDK. continue skips the request entry, so the deleted
                                // conversation gets no profile lookup.
                                conversation.clearAllMessages();
                                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                                continue;
                            }

                        } else {
                            objInfoRequest.setType("1");
                            contacts.contains(conversation.conversationId());
                        }

                        objList.add(objInfoRequest);
                    }
                } catch (Exception e) {
                    EventBus.getDefault().post(new EaseConnection());
                    e.printStackTrace();
                }

                // Called outside the try, so the request goes out even when the loop stopped
                // early.
                return apiService.batGetObjInfo(params);
            }
        }).observeOn(Schedulers.newThread()).concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<List<MainEMConversation>>>>() {
            @Override
            public Observable<BaseEntity<List<MainEMConversation>>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                return Observable.just(batGetDataBaseEntity).observeOn(Schedulers.newThread()).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<List<MainEMConversation>>>() {

                    @Override
                    public BaseEntity<List<MainEMConversation>> call(BaseEntity<BatGetObjInfo> conversationBaseEntity) {

                        UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                        userDao.saveContactChatMemberList(conversationBaseEntity.getData().getResultObj());

                        // Conversations are read again instead of reusing the first snapshot.
                        // Those deleted in the previous stage are gone, and any that arrived in
                        // the meantime are included.
                        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();

                        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
                        // Locking the map object holds off other code that synchronizes on the
                        // same object while its values are iterated.
                        synchronized (allConversations) {
                            if (allConversations.values() != null) {
                                int index = 0;
                                for (EMConversation conversation : allConversations.values()) {
                                    index++;
                                    // A conversation with messages sorts by the time of its last
                                    // message. An empty one uses its 1-based position in the
                                    // iteration as its key. Example: the third conversation, if
                                    // empty, gets key 3.
                                    if (conversation.getAllMessages().size() != 0) {
                                        sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                                    } else {
                                        sortList.add(new Pair<>((long) index, conversation));
                                    }
                                }
                            }
                        }
                        try {
                            // Sort failures are printed, and the list keeps its insertion order.
                            sortConversationList(sortList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        List<MainEMConversation> conversationList = new ArrayList<>();
                        if (sortList != null) {
                            for (Pair<Long, EMConversation> conversationPair : sortList) {
                                EMConversation conversation = conversationPair.second;
                                MainEMConversation conversationTag = new MainEMConversation();
                                // The response list shrinks as matches are removed, so its size is
                                // read again for each conversation.
                                int size2 = conversationBaseEntity.getData().getResultObj().size();

                                for (int j = 0; j < size2; j++) {
                                    ChatMember chatMember = conversationBaseEntity.getData().getResultObj().get(j);

                                    if ("1".equals(chatMember.getType())) {
                                        // Contacts match on ChatMember id and groups match on
                                        // easemobGroupId. The first match is attached to the
                                        // conversation.
                                        if (chatMember.getId().equals(conversation.conversationId())) {
                                            conversationTag.setChatMember(chatMember);
                                            // The matched entry is removed so it cannot be
                                            // attached to another conversation. break stops the
                                            // loop right after the removal, so the shifted indexes
                                            // are never used.
                                            conversationBaseEntity.getData().getResultObj().remove(chatMember);
                                            break;
                                        }
                                    } else if ("2".equals(chatMember.getType())) {
                                        if (chatMember.getEasemobGroupId().equals(conversation.conversationId())) {
                                            conversationTag.setChatMember(chatMember);
                                            conversationBaseEntity.getData().getResultObj().remove(chatMember);
                                            break;
                                        }

                                    }
                                }
                                // A conversation with no matching entry gets an empty ChatMember,
                                // so getChatMember is never null in the result.
                                if (conversationTag.getChatMember() == null) {
                                    conversationTag.setChatMember(new ChatMember());
                                }
                                conversationTag.setEmConversation(conversation);
                                conversationList.add(conversationTag);
                            }
                        }


                        BaseEntity<List<MainEMConversation>> baseEntity = new BaseEntity<List<MainEMConversation>>();
                        baseEntity.setData(conversationList);
                        // A new entity carries the wrapped list. Its status is set to "1", and
                        // only the message is copied from the server response.
                        baseEntity.setStatus("1");
                        baseEntity.setMessage(conversationBaseEntity.getMessage());
                        return baseEntity;
                    }
                });
            }
        });
    }


    // 按时间倒序排列
    private void sortConversationList(List<Pair<Long, EMConversation>> sortList) {

        Collections.sort(sortList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(Pair<Long, EMConversation> con1, Pair<Long, EMConversation> con2) {
                // Larger keys come first. Example: keys 300, 100 and 200 sort to 300, 200, 100.
                // equals compares the boxed Long values, so equal keys return 0 and keep their
                // relative order under the stable Collections.sort.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * Removes a contact through the SDK and the local stores first, then tells the server. params
     * must hold friendId, and the map is sent unchanged to deleteFriend.
     */
    public Observable<BaseEntity<Response>> deleteContact2(Map<String, String> params, final ApiService apiService) {

        final Map<String, String> params2 = params;

        return Observable.just(params.get("friendId")).observeOn(Schedulers.newThread())
                .map(new Func1<String, Boolean>() {

                    @Override
                    public Boolean call(String emName) {
                        try {
                            // The SDK delete runs first. The local DAO row and the contact
                            // collection held by DemoHelper are only touched after it succeeds.
                            EMClient.getInstance().contactManager().deleteContact(emName);
                            // save local
                            UserDao dao = new UserDao(BoilerplateApplication.getInstance());
                            dao.deleteContact(emName);
                            DemoHelper.getInstance().getContactList().remove(emName);
                        } catch (HyphenateException e) {
                            EventBus.getDefault().post(new EaseConnection());
                            e.printStackTrace();
                            return false;
                        }
                        // The map emits false when the SDK delete failed, so deleteFriend is
                        // skipped and the next stage errors.
                        return true;
                    }
                })
                .observeOn(Schedulers.newThread()).
                        concatMap(new Func1<Boolean, Observable<BaseEntity<Response>>>() {
                            @Override
                            public Observable<BaseEntity<Response>> call(Boolean data) {
                                // false ends the chain with an empty-message
                                // IllegalArgumentException.
                                if (!data) {
                                    throw new IllegalArgumentException("");
                                } else {
                                    return apiService.deleteFriend(params2);
                                }

                            }
                        });
    }

    /**
     * 增加和删除群成员，之后同步到服务器
     */
    public Observable<BaseEntity<Response>> updateGroupMembers(Map<String, Object> params, final ApiService apiService) {
        final Map<String, Object> params2 = params;

        // easemobGroupId is read when the method is called, and the final copy groupId2 is what
        // the SDK calls use.
        String groupId = (String) params.get("easemobGroupId");
        final String groupId2 = groupId;

        // Removals run before additions. The map is changed on the worker thread, and because
        // params2 is the same map, updateGroup sends the changed version.
        return Observable.just(groupId).observeOn(Schedulers.newThread()).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String groupId) {
                boolean result = true;
                EMGroup group = null;
                try {
                    // fetchGroup throws IllegalArgumentException on SDK failure. That is not a
                    // HyphenateException, so it escapes this catch and ends the chain through
                    // onError.
                    group = fetchGroup(groupId2);
                    List<String> admins = group.getAdminList();

                    // delList and addList must both be present, because size is called on each
                    // without a null check.
                    List<String> delList = (List<String>) params.get("delList");
                    if (delList.size() > 0) {
                        // Only the owner or an admin may remove members. Otherwise the step
                        // returns false at once, and nothing is added even if addList has entries.
                        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())
                                || admins.contains(EMClient.getInstance().getCurrentUser())) {
                            // can remove
                            if (delList.contains(group.getOwner())) {
                                // The owner and the current user are dropped from the caller's
                                // delList in place, so neither that list nor the request names
                                // them. Example: delList [o, me, u1], sent by admin me with owner
                                // o, leaves [u1].
                                delList.remove(group.getOwner());
                            }
                            if (delList.contains(EMClient.getInstance().getCurrentUser())) {
                                delList.remove(EMClient.getInstance().getCurrentUser());
                            }

                            // Each removal is a separate SDK call. A failure part-way leaves the
                            // earlier users removed and returns false, so the server is not told
                            // about the removals that did go through.
                            int size = delList.size();
                            for (int i = 0; i < size; i++) {
                                String username = delList.get(i);
                                // delete from server
                                EMClient.getInstance().groupManager().removeUserFromGroup(groupId2, username);
                            }
                        } else {

                            return false;
                        }

                    }

                    // The ids are copied into an array because the SDK add and invite calls take a
                    // String[].
                    List<String> addList = (List<String>) params.get("addList");
                    if (addList.size() > 0) {
                        int size = addList.size();
                        String[] members = new String[addList.size()];
                        for (int i = 0; i < size; i++) {
                            members[i] = addList.get(i);
                        }
                        // The owner adds users directly. Anyone else sends invitations, so those
                        // users are not members until they accept.
                        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
                            EMClient.getInstance().groupManager().addUsersToGroup(groupId2, members);
                        } else {
                            // 非群主只能发送邀请
                            EMClient.getInstance().groupManager().inviteUser(groupId2, members, null);
                        }
                    }
                    // The server call is made only if something was asked for. Example: two empty
                    // lists give false, and the chain errors.
                    result = addList.size() != 0 || delList.size() != 0;
                    // When one list is empty, isSyncEasemob is set to false and that list is
                    // removed from the map before it goes to updateGroup. Example: addList [x]
                    // with an empty delList keeps addList, drops delList and sets isSyncEasemob to
                    // false. If both lists have entries, neither key changes.
                    if (addList.size() == 0) {
                        params.put("isSyncEasemob", false);
                        params.remove("addList");
                    } else if (delList.size() == 0) {
                        params.put("isSyncEasemob", false);
                        params.remove("delList");
                    }
                } catch (HyphenateException e) {
                    EventBus.getDefault().post(new EaseConnection());
                    e.printStackTrace();
                    // false here, like a refused removal, becomes an error in the next stage.
                    result = false;
                }
                return result;
            }
        }).observeOn(Schedulers.newThread()).
                concatMap(new Func1<Boolean, Observable<BaseEntity<Response>>>() {
                    @Override
                    public Observable<BaseEntity<Response>> call(Boolean addResult) {

                        if (!addResult) {
                            throw new IllegalArgumentException("");
                        } else {
                            return apiService.updateGroup(params2);
                        }
                    }
                });
    }

    /**
     * Adds or removes group admins through the SDK, then sends the server only the users that
     * succeeded. params needs easemobGroupId, type and controllers.
     */
    public Observable<BaseEntity<Response>> updateGroupAdmins(Map<String, Object> params, final ApiService apiService) {
        final Map<String, Object> params2 = params;
        final String groupId2 = (String) params.get("easemobGroupId");
        return Observable.just(groupId2).observeOn(Schedulers.newThread()).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String groupId) {
                List<String> adminSuccess = new ArrayList<>();
                EMGroup group = null;
                // Starts false. Only a non-empty success list makes it true, so both a missing
                // permission and an empty controllers list end in an error.
                boolean result = false;
                try {
                    group = fetchGroup(groupId);
                    List<String> admins = group.getAdminList();

                    // Any type other than "remove", null included, is treated as an add.
                    String type = (String) params.get("type");

                    // Removing is allowed to the owner and to admins. The owner and the current
                    // user are first taken out of the caller's controllers list.
                    if ("remove".equals(type)) {
                        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())
                                || admins.contains(EMClient.getInstance().getCurrentUser())) {
                            List<String> adminsList = (List<String>) params.get("controllers");
                            if (adminsList.contains(group.getOwner())) {
                                adminsList.remove(group.getOwner());
                            }
                            if (adminsList.contains(EMClient.getInstance().getCurrentUser())) {
                                adminsList.remove(EMClient.getInstance().getCurrentUser());
                            }
                            int size = adminsList.size();
                            for (int i = 0; i < size; i++) {
                                String username = adminsList.get(i);
                                // delete from server
                                EMClient.getInstance().groupManager().removeGroupAdmin(groupId2, username);
                                // A user is recorded only after its SDK call returns, so the
                                // success list stops at the first failure. Example: controllers
                                // [u1, u2, u3] failing at u3 leave [u1, u2].
                                adminSuccess.add(username);
                            }
                        }


                    } else {

                        // Only the owner may add admins. For anyone else nothing runs, and the
                        // step returns false.
                        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
                            List<String> addList = (List<String>) params.get("controllers");
                            int size = addList.size();
                            String[] members = new String[addList.size()];
                            for (int i = 0; i < size; i++) {
                                members[i] = addList.get(i);
                            }
                            for (String username : members) {
                                EMClient.getInstance().groupManager().addGroupAdmin(groupId2, username);
                                adminSuccess.add(username);
                            }
                        }

                    }

                } catch (HyphenateException e) {
                    // The exception is not rethrown, so the users done before the failure are
                    // still sent to the server below.
                    EventBus.getDefault().post(new EaseConnection());
                    e.printStackTrace();
                }
                // controllers is replaced with the success list, so the server gets only the users
                // the SDK accepted.
                if (adminSuccess.size() > 0) {
                    params.put("controllers", adminSuccess);
                    result = true;
                }
                return result;
            }
        }).observeOn(Schedulers.newThread()).
                concatMap(new Func1<Boolean, Observable<BaseEntity<Response>>>() {
                    @Override
                    public Observable<BaseEntity<Response>> call(Boolean addResult) {

                        if (!addResult) {
                            throw new IllegalArgumentException("");
                        } else {
                            return apiService.updateGroupAdmin(params2);
                        }
                    }
                });
    }

    /**
     * Reports whether userId is in the server contact list, wrapped in a BaseEntity, without
     * calling the app server.
     */
    public Observable<BaseEntity<CheckFriend>> checkFriend(String userId, ApiService apiService) {

        return Observable.just(userId).observeOn(Schedulers.newThread())
                .map(new Func1<String, Boolean>() {
                         @Override
                         public Boolean call(final String id) {
                             // A failed contact fetch posts EaseConnection and reports false
                             // rather than an error, so a failed check reads the same as not being
                             // a friend.
                             boolean isFriend = false;
                             try {
                                 List<String> userNames = EMClient.getInstance().contactManager().getAllContactsFromServer();
                                 isFriend = userNames.contains(id);
                             } catch (HyphenateException e) {
                                 EventBus.getDefault().post(new EaseConnection());
                                 e.printStackTrace();
                             }
                             return isFriend;
                         }
                     }
                ).observeOn(Schedulers.newThread()).concatMap(
                new Func1<Boolean, Observable<BaseEntity<CheckFriend>>>() {
                    @Override
                    public Observable<BaseEntity<CheckFriend>> call(final Boolean baseCheckFriendEntity) {
                        return Observable.just(baseCheckFriendEntity).map(new Func1<Boolean, BaseEntity<CheckFriend>>() {

                            @Override
                            public BaseEntity<CheckFriend> call(Boolean baseCheckFriendEntity1) {
                                BaseEntity<CheckFriend> baseCheckFriendEntity2 = new BaseEntity<CheckFriend>();
                                baseCheckFriendEntity2.setStatus("1");
                                CheckFriend checkFriend = new CheckFriend();
                                // The captured outer flag is used, not the inner parameter. Both
                                // hold the same value, because the inner chain only wraps it.
                                checkFriend.setCheck(baseCheckFriendEntity);
                                baseCheckFriendEntity2.setData(checkFriend);

                                return baseCheckFriendEntity2;
                            }

                        });
                    }
                });
    }


    /**
     * Applies to join a group through the SDK, then sends params to auditApplication. content in
     * params is the application text.
     */
    public Observable<BaseEntity<Response>> applyJoinGroup(Map<String, Object> params, String joinGroupId, ApiService apiService) {

        final String groupId = joinGroupId;
        final Map<String, Object> params2 = params;
        return Observable.just(groupId).observeOn(Schedulers.newThread()).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String groupId) {
                boolean result = false;
                try {
                    // The group is loaded from the server, so the public check uses the group's
                    // current settings.
                    EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
                    // Only public groups get an SDK application. For other groups the step still
                    // returns true, and the server request is made without any SDK call.
                    if (group.isPublic()) {


                        EMClient.getInstance().groupManager().applyJoinToGroup(groupId, (String) params2.get("content"));
                    }
                    result = true;
                } catch (HyphenateException e) {
                    EventBus.getDefault().post(new EaseConnection());
                    result = false;
                    e.printStackTrace();
                }
                return result;
            }
        }).observeOn(Schedulers.newThread()).concatMap(new Func1<Boolean, Observable<BaseEntity<Response>>>() {
            @Override
            public Observable<BaseEntity<Response>> call(Boolean result) {
                // false ends the chain with an empty-message error before auditApplication is
                // called.
                if (!result) {
                    throw new IllegalArgumentException("");
                } else {
                    return apiService.auditApplication(params2);
                }
            }
        });
    }


    /**
     * Loads stored invitation messages, updates their status from SDK state, looks up profiles for
     * their senders and groups, and returns the messages with names and images filled in.
     */
    public Observable<BaseEntity<List<InviteMessage>>> loadInviteMessages(final ApiService apiService) {
        // One DAO is created when the method is called and is shared by the first two stages and
        // the final map.
        final InviteMessgeDao dao = new InviteMessgeDao(BoilerplateApplication.getAppContext());
        return Observable.just("").observeOn(Schedulers.newThread()).map(new Func1<String, List<InviteMessage>>() {

            @Override
            public List<InviteMessage> call(String s) {
                // The stored list is read here only to build the request; the final stage reads it
                // again.
                List<InviteMessage> msgs = dao.getMessagesList();
                Collections.reverse(msgs); // reverse list, put the latest message to the top
                return msgs;
            }
        }).observeOn(Schedulers.newThread()).concatMap(new Func1<List<InviteMessage>, Observable<BaseEntity<BatGetObjInfo>>>() {
            @Override
            public Observable<BaseEntity<BatGetObjInfo>> call(List<InviteMessage> messages) {
                // Each message adds request entries. A friend request adds its sender as type "1".
                // A group message adds the group as type "2" plus one person as type "1".
                Map<String, Object> params = new HashMap<>();
                int size = messages.size();
                List<ObjInfoRequest> objList = new ArrayList<ObjInfoRequest>();
                params.put("objList", objList);
                for (int i = 0; i < size; i++) {
                    InviteMessage inviteMessage = messages.get(i);
                    String groupId = inviteMessage.getGroupId();
                    if (TextUtils.isEmpty(groupId)) {
                        ObjInfoRequest objInfoRequest1 = new ObjInfoRequest();
                        objInfoRequest1.setType("1");
                        objInfoRequest1.setId(String.valueOf(inviteMessage.getFrom()));
                        objList.add(objInfoRequest1);

                    } else {
                        ObjInfoRequest objInfoRequest1 = new ObjInfoRequest();
                        objInfoRequest1.setId(inviteMessage.getGroupId());
                        objInfoRequest1.setType("2");
                        objList.add(objInfoRequest1);
                        ObjInfoRequest objInfoRequest2 = new ObjInfoRequest();
                        objInfoRequest2.setType("1");
                        // When from equals the group id, the person is the inviter from
                        // getGroupInviter; otherwise it is from. Example: from g1 with group g1
                        // and inviter u5 requests u5.
                        if (groupId.equals(inviteMessage.getFrom())) {
                            objInfoRequest2.setId(String.valueOf(inviteMessage.getGroupInviter()));
                        } else {
                            objInfoRequest2.setId(String.valueOf(inviteMessage.getFrom()));
                        }
                        objList.add(objInfoRequest2);


                    }

                    // The status update runs inside the per-message loop, so groups and contacts
                    // are fetched again for every message.
                    try {
                        List<EMGroup> sdkGroups = EMClient.getInstance().groupManager().getAllGroups();
                        List<String> ids = new ArrayList<String>();
                        HashMap<String, ArrayList<String>> groupGroupMembers = new HashMap<>();
                        if (sdkGroups != null) {
                            for (EMGroup emGroup : sdkGroups) {
                                ArrayList<String> members = new ArrayList<String>();
                                // 取的是消息所属群的成员
                                EMGroup group = TextUtils.isEmpty(groupId) ? null : fetchGroup(groupId);

                                // With a group id, the member list comes from the message's group,
                                // using the cached members unless the count differs, as in
                                // loadGroupMemberSet. The owner and admins are appended at the
                                // end. Duplicates are harmless because the list is only used with
                                // contains.
                                if (group != null) {
                                    List<String> groupMembers = group.getMembers();

                                    String groupOwner = group.getOwner();
                                    List<String> groupAdmin = group.getAdminList();
                                    members.add(groupOwner);
                                    members.addAll(groupAdmin);
                                    members.addAll(groupMembers);
                                    //获取群成员
                                    if (members.size() != group.getMemberCount()) {
                                        members.clear();
                                        EMCursorResult<String> result = null;
                                        do {
                                            result = EMClient
                                                    .getInstance()
                                                    .groupManager()
                                                    .fetchGroupMembers(groupId, result != null ? result.getCursor() : "",
                                                            group.getMemberCount());
                                            members.addAll(result.getData());
                                        } while (!TextUtils.isEmpty(result.getCursor()) && result.getData().size() == group.getMemberCount());
                                    }
                                    members.add(groupOwner);
                                    members.addAll(groupAdmin);
                                }


                                groupGroupMembers.put(emGroup.getGroupId(), members);
                            }
                        }
                        // A pending friend invite becomes agreed when its sender is already a
                        // contact, and the new status is saved under the message id.
                        if (inviteMessage.getStatus() == InviteMessage.InviteMessageStatus.BEINVITEED) {
                            List<String> contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
                            if (contacts != null && contacts.contains(inviteMessage.getFrom())) {
                                inviteMessage.setStatus(InviteMessage.InviteMessageStatus.BEAGREED);
                                ContentValues values = new ContentValues();
                                // The status is stored as the enum's ordinal, so the order of the
                                // InviteMessageStatus constants must not change, or stored rows
                                // will read back as other states.
                                values.put("status", inviteMessage.getStatus().ordinal());
                                dao.updateMessage(inviteMessage.getId(), values);
                            }
                        } else if (inviteMessage.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED) {
                            // A pending group application becomes agreed when the applicant is
                            // found in the member list stored for the message's group.
                            if (groupGroupMembers != null && groupGroupMembers.get(inviteMessage.getGroupId()).contains(inviteMessage.getFrom())) {
                                inviteMessage.setStatus(InviteMessage.InviteMessageStatus.AGREED);
                                ContentValues values = new ContentValues();
                                values.put("status", inviteMessage.getStatus().ordinal());
                                dao.updateMessage(inviteMessage.getId(), values);
                            }
                        } else if (inviteMessage.getStatus() == InviteMessage.InviteMessageStatus.GROUPINVITATION) {
                            // A group invitation becomes accepted when the inviter is found in
                            // that member list.
                            if (groupGroupMembers != null && groupGroupMembers.get(inviteMessage.getGroupId()).contains(inviteMessage.getGroupInviter())) {
                                inviteMessage.setStatus(InviteMessage.InviteMessageStatus.GROUPINVITATION_ACCEPTED);
                                ContentValues values = new ContentValues();
                                values.put("status", inviteMessage.getStatus().ordinal());
                                dao.updateMessage(inviteMessage.getId(), values);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the status update is printed, and the loop moves on to
                        // the next message, so the request is still sent.
                        e.printStackTrace();
                    }
                }
                // An empty message list sends an empty objList.
                return apiService.batGetObjInfo(params);
            }
        }).observeOn(Schedulers.newThread()).concatMap(new Func1<BaseEntity<BatGetObjInfo>, Observable<BaseEntity<List<InviteMessage>>>>() {
            @Override
            public Observable<BaseEntity<List<InviteMessage>>> call(final BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                return Observable.just(batGetDataBaseEntity).observeOn(Schedulers.newThread()).map(new Func1<BaseEntity<BatGetObjInfo>, BaseEntity<List<InviteMessage>>>() {

                    @Override
                    public BaseEntity<List<InviteMessage>> call(BaseEntity<BatGetObjInfo> batGetDataBaseEntity) {
                        UserDao userDao = new UserDao(BoilerplateApplication.getAppContext());
                        userDao.saveContactChatMemberList(batGetDataBaseEntity.getData().getResultObj());

                        // Messages are read again from the DAO so the statuses saved above are
                        // part of the result. The list is then reversed again to put the latest
                        // first.
                        List<InviteMessage> msgs = dao.getMessagesList();

                        if (msgs != null) {
                            Collections.reverse(msgs);
                            List<ChatMember> chatMembers = batGetDataBaseEntity.getData().getResultObj();
                            for (InviteMessage inviteMessage : msgs) {
                                int size = chatMembers.size();
                                for (int i = 0; i < size; i++) {
                                    ChatMember chatMember = batGetDataBaseEntity.getData().getResultObj().get(i);
                                    // Friend messages copy the first entry, of any type, whose id
                                    // equals from into the main display fields, and stop there.
                                    if (TextUtils.isEmpty(inviteMessage.getGroupId())) {

                                        if (!TextUtils.isEmpty(chatMember.getId()) && chatMember.getId().equals(inviteMessage.getFrom())) {
                                            inviteMessage.setName(chatMember.getName());
                                            inviteMessage.setHeadimgUrl(chatMember.getHeadimgUrl());
                                            inviteMessage.setIsMentor(chatMember.getIsMentor());
                                            inviteMessage.setJob(chatMember.getJob());
                                            inviteMessage.setJobTitle(chatMember.getJobTitle());
                                            inviteMessage.setCompany(chatMember.getCompany());
                                            inviteMessage.setLocalID(chatMember.getId());
                                            break;
                                        }
                                    } else {
                                        // Group messages take name, company and image from the
                                        // type "2" entry with the same group id. The from fields
                                        // come from the type "1" entry that matches from or,
                                        // failing that, the inviter. There is no break, so a later
                                        // match overwrites an earlier one.
                                        if (String.valueOf("2").equals(chatMember.getType())) {
                                            if (!TextUtils.isEmpty(chatMember.getEasemobGroupId()) && chatMember.getEasemobGroupId().equals(inviteMessage.getGroupId())) {
                                                inviteMessage.setName(chatMember.getName());
                                                inviteMessage.setCompany(chatMember.getCompany());
                                                inviteMessage.setHeadimgUrl(chatMember.getHeadimgUrl());
                                                inviteMessage.setIsMentor(chatMember.getIsMentor());
                                                inviteMessage.setJob(chatMember.getJob());
                                                inviteMessage.setJobTitle(chatMember.getJobTitle());
                                                inviteMessage.setLocalID(chatMember.getId());

                                            }
                                        } else if (String.valueOf("1").equals(chatMember.getType())) {
                                            if (!TextUtils.isEmpty(chatMember.getId()) && chatMember.getId().equals(inviteMessage.getFrom())) {
                                                inviteMessage.setFromName(chatMember.getName());
                                                inviteMessage.setFromHeadimgUrl(chatMember.getHeadimgUrl());
                                                inviteMessage.setFromIsMentor(chatMember.getIsMentor());
                                                inviteMessage.setFromJob(chatMember.getJob());
                                                inviteMessage.setFromJobTitle(chatMember.getJobTitle());
                                                inviteMessage.setFromCompany(chatMember.getCompany());
                                            } else if (!TextUtils.isEmpty(chatMember.getId()) && chatMember.getId().equals(inviteMessage.getGroupInviter())) {
                                                inviteMessage.setFromName(chatMember.getName());
                                                inviteMessage.setFromHeadimgUrl(chatMember.getHeadimgUrl());
                                                inviteMessage.setFromIsMentor(chatMember.getIsMentor());
                                                inviteMessage.setFromJob(chatMember.getJob());
                                                inviteMessage.setFromJobTitle(chatMember.getJobTitle());
                                                inviteMessage.setFromCompany(chatMember.getCompany());
                                            }

                                        }
                                    }
                                }
                            }
                        }

                        // The messages are copied into a new list. Status and message come from
                        // the server response, unlike loadConversations, which sets its own
                        // status.
                        BaseEntity<List<InviteMessage>> baseEntity = new BaseEntity<List<InviteMessage>>();
                        int size = msgs.size();
                        List<InviteMessage> messageList = new ArrayList<InviteMessage>();
                        for (int i = 0; i < size; i++) {
                            messageList.add(msgs.get(i));
                        }
                        baseEntity.setData(messageList);
                        baseEntity.setStatus(batGetDataBaseEntity.getStatus());
                        baseEntity.setMessage(batGetDataBaseEntity.getMessage());
                        return baseEntity;
                    }
                });
            }
        });
    }

    // 先取本地的群，没有再从服务器获取
    private EMGroup fetchGroup(String groupId) {
        EMGroup group = null;
        try {
            // getGroup is tried first; only a null result leads to getGroupFromServer.
            group = EMClient.getInstance().groupManager().getGroup(groupId);
            if (group == null) {
                group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
            }

        } catch (HyphenateException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EaseConnection());
            // After EaseConnection is posted, the SDK exception becomes an unchecked
            // IllegalArgumentException with an empty message, so a caller inside an Rx operator
            // ends its chain with onError.
            throw new IllegalArgumentException("");
        }
        return group;
    }


    /**
     * Sends a contact request through the SDK to receptionObjId, with content as the reason, then
     * posts the same params to auditApplication.
     */
    public Observable<BaseEntity<Response>> addContact2(Map<String, Object> params, final ApiService apiService) {

        // receptionObjId is read from the map when the method is called, so a later change to that
        // key does not affect the SDK call.
        String receptionObjId = (String) params.get("receptionObjId");
        final String receptionObjId2 = receptionObjId;
        final Map<String, Object> params2 = params;

        return Observable.just(receptionObjId).observeOn(Schedulers.newThread())
                .map(new Func1<String, Boolean>() {

                    @Override
                    public Boolean call(final String id) {
                        boolean result = true;
                        try {
                            String reason = (String) params2.get("content");
                            EMClient.getInstance().contactManager().addContact(receptionObjId2, reason);
                        } catch (HyphenateException e) {
                            EventBus.getDefault().post(new EaseConnection());
                            e.printStackTrace();
                            result = false;
                        }
                        // The result is false after an SDK failure, so auditApplication is not
                        // called and the next stage errors.
                        return result;
                    }
                }).observeOn(Schedulers.newThread()).concatMap(
                new Func1<Boolean, Observable<BaseEntity<Response>>>() {
                    @Override
                    public Observable<BaseEntity<Response>> call(final Boolean result) {
                        if (!result) {
                            throw new IllegalArgumentException("");
                        } else {
                            return apiService.auditApplication(params2);
                        }

                    }
                });
    }

    /**
     * Accepts or declines one invitation message through the SDK, saves its new status locally,
     * then sends params to auditApplication. A status of "2" in params accepts and "3" declines.
     */
    public Observable<BaseEntity<Response>> handleInviteMessage(Map<String, Object> params, final InviteMessage msg, final ApiService apiService) {

        final Map<String, Object> params2 = params;

        return Observable.just((String) params.get("status")).observeOn(Schedulers.newThread())
                .map(new Func1<String, Boolean>() {

                    @Override
                    public Boolean call(String status) {
                        boolean result = true;
                        try {
                            InviteMessgeDao dao = new InviteMessgeDao(BoilerplateApplication.getAppContext());
                            // Any other status value runs no SDK action and keeps result true, so
                            // the server request is still sent.
                            if ("2".equals(status)) {

                                // Accepting picks the SDK call by message kind: a friend invite, a
                                // group application from another user, or an invitation into a
                                // group. Each then saves the matching accepted status.
                                if (msg.getStatus() == InviteMessage.InviteMessageStatus.BEINVITEED) {
                                    EMClient.getInstance().contactManager().acceptInvitation(msg.getFrom());
                                    msg.setStatus(InviteMessage.InviteMessageStatus.BEAGREED);
                                    ContentValues values = new ContentValues();
                                    values.put("status", msg.getStatus().ordinal());
                                    dao.updateMessage(msg.getId(), values);
                                } else if (msg.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED) {
                                    // For an application, the applicant is from and the group is
                                    // getGroupId.
                                    EMClient.getInstance().groupManager().acceptApplication(msg.getFrom(), msg.getGroupId());
                                    msg.setStatus(InviteMessage.InviteMessageStatus.AGREED);
                                    ContentValues values = new ContentValues();
                                    values.put("status", msg.getStatus().ordinal());
                                    dao.updateMessage(msg.getId(), values);
                                } else if (msg.getStatus() == InviteMessage.InviteMessageStatus.GROUPINVITATION) {
                                    EMClient.getInstance().groupManager().acceptInvitation(msg.getGroupId(), msg.getGroupInviter());
                                    msg.setStatus(InviteMessage.InviteMessageStatus.GROUPINVITATION_ACCEPTED);
                                    ContentValues values = new ContentValues();
                                    values.put("status", msg.getStatus().ordinal());
                                    dao.updateMessage(msg.getId(), values);
                                }
                            } else if ("3".equals(status)) {
                                // Before a friend invite is declined, the contact list is checked.
                                // A sender who is already a contact is marked agreed instead, and
                                // result becomes false, so the server decline is not sent.
                                if (msg.getStatus() == InviteMessage.InviteMessageStatus.BEINVITEED) {
                                    List<String> contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
                                    if (contacts != null && contacts.contains(msg.getFrom())) {
                                        msg.setStatus(InviteMessage.InviteMessageStatus.BEAGREED);
                                        ContentValues values = new ContentValues();
                                        values.put("status", msg.getStatus().ordinal());
                                        dao.updateMessage(msg.getId(), values);
                                        result = false;
                                    } else {
                                        // Otherwise the invite is declined, saved as refused, and
                                        // true is returned directly.
                                        EMClient.getInstance().contactManager().declineInvitation(msg.getFrom());
                                        msg.setStatus(InviteMessage.InviteMessageStatus.BEREFUSED);
                                        ContentValues values = new ContentValues();
                                        values.put("status", msg.getStatus().ordinal());
                                        dao.updateMessage(msg.getId(), values);
                                        return result;
                                    }
                                } else if (msg.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED) {
                                    // Declines of group applications and group invitations pass an
                                    // empty reason and save the matching refused or declined
                                    // status.
                                    EMClient.getInstance().groupManager().declineApplication(msg.getFrom(), msg.getGroupId(), "");
                                    msg.setStatus(InviteMessage.InviteMessageStatus.REFUSED);
                                    ContentValues values = new ContentValues();
                                    values.put("status", msg.getStatus().ordinal());
                                    dao.updateMessage(msg.getId(), values);
                                } else if (msg.getStatus() == InviteMessage.InviteMessageStatus.GROUPINVITATION) {
                                    EMClient.getInstance().groupManager().declineInvitation(msg.getGroupId(), msg.getGroupInviter(), "");
                                    msg.setStatus(InviteMessage.InviteMessageStatus.GROUPINVITATION_DECLINED);
                                    ContentValues values = new ContentValues();
                                    values.put("status", msg.getStatus().ordinal());
                                    dao.updateMessage(msg.getId(), values);
                                }
                            }
                            // Each local status is saved only after its SDK call succeeds. If the
                            // SDK call throws, the message keeps its old status both in memory and
                            // in the DAO.
                            return result;
                        } catch (HyphenateException e) {
                            EventBus.getDefault().post(new EaseConnection());
                            result = false;
                            e.printStackTrace();
                        }
                        return result;
                    }
                }).observeOn(Schedulers.newThread()).concatMap(
                new Func1<Boolean, Observable<BaseEntity<Response>>>() {
                    @Override
                    public Observable<BaseEntity<Response>> call(final Boolean flag) {
                        if (!flag) {
                            throw new IllegalArgumentException("");
                        } else {
                            return apiService.auditApplication(params2);
                        }

                    }
                });
    }


    /**
     * Creates the SDK group from name and memberList, with at most 200 users and no invite
     * confirmation; members may invite when allowinvites is "1". It then registers the group with
     * the server.
     */
    public Observable<BaseEntity<Response>> createGroup2(Map<String, Object> params, final ApiService apiService) {

        // name is read when the method is called. params is changed later, on the worker thread,
        // when easemobGroupId is added.
        String groupName = (String) params.get("name");
        final String groupName2 = groupName;
        final Map<String, Object> params2 = params;

        return Observable.just(groupName).observeOn(Schedulers.newThread())
                .map(new Func1<String, String>() {

                    @Override
                    public String call(final String id) {
                        EMGroup group = null;
                        try {
                            EMGroupOptions option = new EMGroupOptions();
                            option.maxUsers = 200;
                            option.inviteNeedConfirm = false;
                            // The reason passed to createGroup is the current user id followed by
                            // the group name.
                            String reason = EMClient.getInstance().getCurrentUser() + id;
                            String isAllowinvites = (String) params2.get("allowinvites");
                            // 群的权限 users 是能邀请人的群。 owner 是 只能自己邀请的群
                            option.style = "1".equals(isAllowinvites) ? EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite
                                    : EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
                            // memberList must be present in params. Its ids are copied into the
                            // array that both SDK calls take.
                            List<String> members = (List<String>) params2.get("memberList");
                            int size = members.size();
                            String[] strings = new String[size];
                            for (int i = 0; i < size; i++) {
                                strings[i] = members.get(i);
                            }
                            // The members are passed at creation and then added again with
                            // addUsersToGroup on the new group id.
                            group = EMClient.getInstance().groupManager().createGroup(groupName2, "", strings, reason, option);
                            EMClient.getInstance().groupManager().addUsersToGroup(group.getGroupId(), strings);

                        } catch (HyphenateException e) {
                            EventBus.getDefault().post(new EaseConnection());
                            e.printStackTrace();
                        }
                        // An empty string stands for failure; it covers both a HyphenateException
                        // and a null group.
                        return group != null ? group.getGroupId() : "";
                    }
                }).observeOn(Schedulers.newThread()).concatMap(
                new Func1<String, Observable<BaseEntity<Response>>>() {
                    @Override
                    public Observable<BaseEntity<Response>> call(final String groupId) {
                        // An empty id ends the chain with the group-creation failure message
                        // before any server call.
                        if (TextUtils.isEmpty(groupId)) {
                            throw new IllegalArgumentException("创建群失败");
                        } else {
                            // The SDK id is added to the caller's map before it is sent, so the
                            // caller's params holds easemobGroupId afterwards.
                            params2.put("easemobGroupId", groupId);
                            // Constants.createdGroupId is a shared static. It holds the id of the
                            // latest group created here and is set before the server request, so
                            // it keeps that id even if the request then fails.
                            Constants.createdGroupId = groupId;
                            return apiService.createGroup(params2);
                        }

                    }
                });
    }

    // 群主解散群，其他成员退出群
    public <T> Observable<T> quitGroup(String groupId, final Observable<T> leaveGroup, final Observable<T> destroyGroup) {
        // The caller supplies both server observables. Neither is subscribed unless the SDK step
        // picks it.
        final String groupId2 = groupId;

        return Observable.just(groupId).observeOn(Schedulers.newThread())
                .map(new Func1<String, Integer>() {

                    @Override
                    public Integer call(final String id) {
                        // The result code means 0 for failure, 1 for destroyed as owner and 2 for
                        // left as member.
                        int result = 0;
                        try {
                            EMGroup group = fetchGroup(groupId2);
                            // The owner destroys the group; everyone else leaves it.
                            if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
                                EMClient.getInstance().groupManager().destroyGroup(groupId2);
                                result = 1;
                            } else {
                                EMClient.getInstance().groupManager().leaveGroup(groupId2);
                                result = 2;
                            }
                        } catch (Exception e) {
                            // catch Exception also catches the IllegalArgumentException from
                            // fetchGroup, so every failure becomes 0. No EaseConnection is posted
                            // here apart from the one fetchGroup posts.
                            result = 0;
                            e.printStackTrace();
                        }
                        return result;
                    }
                }).observeOn(Schedulers.newThread()).concatMap(
                new Func1<Integer, Observable<T>>() {
                    @Override
                    public Observable<T> call(final Integer result) {
                        return pickObservable(result);
                    }

                    // Maps the SDK result to the matching server observable; 0 throws the
                    // quit-failure error. The chosen observable is returned as it is, so its own
                    // emissions and errors reach the subscriber.
                    private Observable<T> pickObservable(Integer result) {
                        Observable<T> observableResult;
                        if (result == 1) {
                            observableResult = destroyGroup;
                        } else if (result == 2) {
                            observableResult = leaveGroup;
                        } else {
                            throw new IllegalArgumentException("退出失败");
                        }
                        return observableResult;
                    }
                });
    }
}
