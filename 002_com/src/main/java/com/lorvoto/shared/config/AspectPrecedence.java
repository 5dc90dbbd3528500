package com.lorvoto.shared.config;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;

//
// This declare precedence statement orders the following advice execution:
//
//    SecurityAccessAdvice   (security check)
//    CacheAdvice            (check the cache, return if found any)
//                                 (go on to subsequent steps if not found in cache)
//    ServiceLogger          (log data access attempt)
//       DeadLockRetryHandler   (rerun same operation if encountered locking problems)
//          SqlLogger              (log actual db access operations)
//             TransactionAspect      (execute service operation in a transaction)
//

@Aspect
@DeclarePrecedence( "com.lorvoto.shared.security.SecurityAccessAdvice, "
				+ "com.lorvoto.shared.caching.BaseCacheAdvice+, "
				+ "com.lorvoto.shared.logging.ServiceLogger, "
				+ "com.lorvoto.shared.jdbc.DeadLockRetryHandler, "
				+ "com.lorvoto.shared.jdbc.SqlLogger, "
				+ "org.springframework.transaction.aspectj.AbstractTransactionAspect+"
				)
public class AspectPrecedence {

}
