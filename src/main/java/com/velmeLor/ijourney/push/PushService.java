/*
 * Subclasses the JPush common service without adding any behavior.
 */
package com.velmeLor.ijourney.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
