package com.lorvoto.shared.modules.parleypro.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds an entity GUID together with the user state before and after an upsert. Either state may
 * be null, since none of the setters or the constructor check it.
 */
public class ClmUserUpsertResult {

	/**
	 * Assigns entityGuid directly, so a value passed here never reaches the sanitizing advice that
	 * setEntityGuid applies.
	 */
	public ClmUserUpsertResult(
			final String entityGuid,
			final ClmUserDTO previousUserState,
			final ClmUserDTO currentUserState)
	{
		this.entityGuid = entityGuid;
		this.previousUserState = previousUserState;
		this.currentUserState = currentUserState;
	}

	private String entityGuid;

	private ClmUserDTO previousUserState;

	private ClmUserDTO currentUserState;

	private static JoinPoint.StaticPart ajc$tjp_0;

	/**
	 * Must fill ajc$tjp_0 before setEntityGuid is called, because the setter builds its join point
	 * from it.
	 */
	static
	{
		ajc$preClinit();
	}

	/**
	 *
	 * @return {@link String}
	 */

	public String getEntityGuid()
	{
		return this.entityGuid;
	}

	/**
	 * Passes the value through the HTML sanitizing advice, which then stores it.
	 *
	 * @param entityGuid {@link String}
	 */

	public void setEntityGuid( String entityGuid )
	{
		try
		{
			String s = entityGuid;
			JoinPoint point = Factory.makeJP( ajc$tjp_0, this, this, s );
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads index 0 as the instance, 1 as the value and 2 as the join point,
			// so this order must not change.
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			advice.sanitizeHtml( ( (AroundClosure) new ClmUserUpsertResult$AjcClosure1( os ) ).linkClosureAndJoinPoint( 69648 ), s );
		}
		catch ( Throwable undeclared$ )
		{
			// rethrow$ never returns normally, so any Throwable from the advice, checked or not,
			// propagates unchanged.
			throw rethrow$( undeclared$ );
		}
	}

	/**
	 *
	 * @return {@link ClmUserDTO}
	 */

	public ClmUserDTO getPreviousUserState()
	{
		return this.previousUserState;
	}

	/**
	 *
	 * @param previousUserState {@link ClmUserDTO}
	 */

	public void setPreviousUserState(ClmUserDTO previousUserState)
	{
		this.previousUserState = previousUserState;
	}

	/**
	 *
	 * @return {@link ClmUserDTO}
	 */

	public ClmUserDTO getCurrentUserState()
	{
		return this.currentUserState;
	}

	/**
	 *
	 * @param currentUserState {@link ClmUserDTO}
	 */

	public void setCurrentUserState(ClmUserDTO currentUserState)
	{
		this.currentUserState = currentUserState;
	}

	// Original setter body, invoked by the closure once the advice proceeds.
	static final void setEntityGuid_aroundBody0( ClmUserUpsertResult ajc$this, String entityGuid, JoinPoint point )
	{
		ajc$this.entityGuid = entityGuid;
	}

	// Builds the static join point description for the advised setter.
	private static void ajc$preClinit()
	{
		Factory factory = new Factory( "ClmUserUpsertResult.java", ClmUserUpsertResult.class );
		// The setter name, class and parameter must match setEntityGuid as declared, or the join
		// point will describe a method that does not exist.
		ajc$tjp_0 = factory.makeSJP( "method-execution",
				factory.makeMethodSig( "1", "setEntityGuid", "com.lorvoto.shared.modules.parleypro.dto.ClmUserUpsertResult",
				"java.lang.String", "entityGuid", "", "void" ), 18 );
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
	{
		throw (T) thrown;
	}
}
