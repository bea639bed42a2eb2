/*
 * Declares the hook that lets the CMS activity receive its injected fields.
 */
package com.renravex.app.ui.cms;

public interface CommonCMSActivity_GeneratedInjector {
  void injectCommonCMSActivity(CommonCMSActivity commonCMSActivity);
}
