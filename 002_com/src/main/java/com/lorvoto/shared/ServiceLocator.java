package com.lorvoto.shared;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Spring creates this bean and calls setApplicationContext, which hands the context to the static
 * methods below. Those methods fail until that has happened.
 */
@Component
public class ServiceLocator implements ApplicationContextAware {

	/**
	 * Singleton Spring Application Context
	 */
	private static ApplicationContext applicationContext;

	/**
	 * Finds Spring Service or Bean as per the class passed by the class Cast
	 *
	 * @param clazz in which implementing class object is casted(T which is type of clazz)
	 * @param <T>   implementing class implementing the interface which {@param clazz} specifies
	 * @return object of the Type T which is implemented obj
	 */
	public static <T> T getService(final Class<T> clazz) {
		return getApplicationContext().getBean(clazz);
	}

	/**
	 * 	Finds Spring Service or Bean as per bean given its name
	 * 	example: <code>getService(UserService.class, "userService")</code>
	 *
	 * @param serviceName spring bean name e.g. userService, UserService; default spring bean name format means Implementation class name starting with lower case letter
	 * @param clazz in which implementing class object is casted(T which is type of clazz)
	 * @param <T>   implementing class implementing the interface which {@param clazz} specifies
	 * @return object of the Type T which is implemented obj
	 */
	public static <T> T getService(final Class<T> clazz, String serviceName ) {
		return getApplicationContext().getBean(serviceName, clazz);
	}

	/**
	 * Returns Spring Application context
	 *
	 * @return Spring Application Context {@link ApplicationContext}
	 */
	private static ApplicationContext getApplicationContext() {
		// Calls made before Spring has injected the context, such as from static initialisers or
		// from objects not managed by Spring, fail here with a clear message instead of a
		// NullPointerException.
		if (applicationContext == null) {
			throw new IllegalStateException("Spring Application Context has not been initialized.");
		}
		return applicationContext;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
	{
		// This instance method writes a static field, so if several contexts create this bean, the
		// last one set wins.
		ServiceLocator.applicationContext = applicationContext;
	}


}
