/*
 * Handles the offline broadcast reply for MessageContactFragment. It stores each role's messages
 * through NotificationService, then stamps the fetch time and reloads the contact list. A failure
 * only reloads the local list and leaves lastLoadTime unchanged, so the next resume tries again.
 */
package com.wellebex.message.v1.fragment;

import com.alibaba.fastjson.JSONObject;
import com.wellebex.message.v1.db.service.impl.NotificationService;

import java.util.HashMap;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class MessageContactFragmentClosure3
  implements IHttpRequestListener
{
  final MessageContactFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2051, 2052, 2053});
  }

  MessageContactFragmentClosure3(MessageContactFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onFail(String errorCode, String errorMessage)
  {
    MessageContactFragment.access$100(fragment);
  }

  @Override
  public void onSuccess(Object result, List results, String message)
  {
    onSuccess((Map<String, Object>) result, (List<Map<String, Object>>) results, message);
  }

  public void onSuccess(Map<String, Object> result, List<Map<String, Object>> results, String message)
  {
    //按角色存入本地：联系人 + 消息(内容存 {title, content, pic, url})
    NotificationService service = new NotificationService();
    // The result maps a role name to its list of message maps; a null result stores nothing but
    // still counts as a successful fetch.
    for (Map.Entry<String, Object> role : result == null ? new HashMap<String, Object>().entrySet() : result.entrySet())
    {
      if (!(role.getValue() instanceof List)) continue;
      int contactId = service.saveNotificationContactInfo(service.parseTitle(role.getKey()));
      for (Object item : (List) role.getValue())
      {
        Map<String, Object> msg = (Map<String, Object>) item;
        JSONObject text = new JSONObject(msg);
        // remove returns the old value, so {text: hi} becomes {content: hi}; a message without
        // text gets content null.
        text.put("content", text.remove("text"));
        // String.valueOf turns a missing msgId into the text null, so all such messages share one
        // id and only the first is kept.
        service.saveNotificationMsgInfo(contactId, text.toJSONString(), String.valueOf(msg.get("msgId")), null,
            String.valueOf(msg.get("time")), role.getKey(), 0);
      }
    }
    MessageContactFragment.access$302(fragment, System.currentTimeMillis());
    MessageContactFragment.access$100(fragment);
  }
}
