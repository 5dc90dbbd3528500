/*
 * Keeps the service, a Long, a QuickSightClientFolderType and the JoinPoint of a
 * getQuicksightClientFolderId call, so AspectJ around advice can proceed into
 * getQuicksightClientFolderId_aroundBody38.
 */
package com.lorvoto.shared.aws.quicksisght;

import com.lorvoto.shared.aws.quicksisght.model.QuickSightClientFolderType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure39
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure39(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The Long stays boxed, so a null in slot 1 is passed on as null; the body's result is
    // returned.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuicksightClientFolderId_aroundBody38((SharedAmazonQuickSightService)state[0], (Long)state[1], (QuickSightClientFolderType)state[2], (JoinPoint)state[3]);
  }
}
