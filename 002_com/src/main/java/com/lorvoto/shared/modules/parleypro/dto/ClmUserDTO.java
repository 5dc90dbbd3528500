/*
 * Holds a user's names, email, GUID, designation, staff flag, SSO id, roles and two boolean
 * options as a mutable bean. Each of the five String setters builds a join point from a static
 * part prepared at class load. It packs the instance, value and join point into an array and hands
 * a closure over that array to SanitizeHtmlAdvice. The field is assigned only when that closure's
 * run calls the matching static aroundBody method. The other setters assign directly.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ClmUserDTO {

	private String firstName;
	private String lastName;
	private String email;
	private String userGUID;
	private boolean staff;
	private Long ssoId;
	private String designation;
	/**
	 * Starts empty so getRoles returns a list, not null, until setRoles is called; setRoles keeps
	 * the caller's list reference, so later changes to it show through.
	 */
	private List<String> roles = new ArrayList<>();
	private boolean keepExistingRolesRegions;
	private boolean unlinkUserGuid;
	/**
	 * Static parts for the five advised setters, in order: firstName, lastName, email, userGUID,
	 * designation; set once by ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;

	/**
	 * Runs at class initialization so every static part exists before any setter passes one to
	 * Factory.makeJP.
	 */
	static
	{
		ajc$preClinit();
	}

	public String getFirstName()
	{
		return firstName;
	}

	// The string setters pass their value through the HTML sanitizing advice, which then stores it.
	public void setFirstName( String firstName )
	{
		// Any throwable from the advice, checked or not, leaves the setter unchanged through
		// rethrow$, so the signature needs no throws clause.
		try
		{
			String s = firstName;
			JoinPoint point = Factory.makeJP( ajc$tjp_0, this, this, s );
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order instance, value, join point must match the casts in
			// ClmUserDTO$AjcClosure1.run.
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			// Whether firstName changes depends on the advice invoking the closure; the same value
			// also goes in as the advice's second argument.
			advice.sanitizeHtml( ( (AroundClosure) new ClmUserDTO$AjcClosure1( os ) ).linkClosureAndJoinPoint( 69648 ), s );
		}
		catch ( Throwable undeclared$ )
		{
			throw rethrow$( undeclared$ );
		}
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName( String lastName )
	{
		try
		{
			String s = lastName;
			JoinPoint point = Factory.makeJP( ajc$tjp_1, this, this, s );
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			// Same sequence as setFirstName, with ClmUserDTO$AjcClosure3 and ajc$tjp_1 so the join
			// point describes setLastName.
			advice.sanitizeHtml( ( (AroundClosure) new ClmUserDTO$AjcClosure3( os ) ).linkClosureAndJoinPoint( 69648 ), s );
		}
		catch ( Throwable undeclared$ )
		{
			throw rethrow$( undeclared$ );
		}
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail( String email )
	{
		try
		{
			String s = email;
			JoinPoint point = Factory.makeJP( ajc$tjp_2, this, this, s );
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			advice.sanitizeHtml( ( (AroundClosure) new ClmUserDTO$AjcClosure5( os ) ).linkClosureAndJoinPoint( 69648 ), s );
		}
		catch ( Throwable undeclared$ )
		{
			throw rethrow$( undeclared$ );
		}
	}

	public String getUserGUID()
	{
		return userGUID;
	}

	public void setUserGUID( String userGUID )
	{
		try
		{
			String s = userGUID;
			JoinPoint point = Factory.makeJP( ajc$tjp_3, this, this, s );
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			advice.sanitizeHtml( ( (AroundClosure) new ClmUserDTO$AjcClosure7( os ) ).linkClosureAndJoinPoint( 69648 ), s );
		}
		catch ( Throwable undeclared$ )
		{
			throw rethrow$( undeclared$ );
		}
	}

	public boolean isStaff()
	{
		return staff;
	}

	/**
	 * Non-String setters like this one assign directly and never go through the advice.
	 */
	public void setStaff( boolean staff )
	{
		this.staff = staff;
	}

	public Long getSsoId()
	{
		return ssoId;
	}

	public void setSsoId( Long ssoId )
	{
		this.ssoId = ssoId;
	}

	public String getDesignation()
	{
		return designation;
	}

	public void setDesignation( String designation )
	{
		try
		{
			String s = designation;
			JoinPoint point = Factory.makeJP( ajc$tjp_4, this, this, s );
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			advice.sanitizeHtml( ( (AroundClosure) new ClmUserDTO$AjcClosure9( os ) ).linkClosureAndJoinPoint( 69648 ), s );
		}
		catch ( Throwable undeclared$ )
		{
			throw rethrow$( undeclared$ );
		}
	}

	public List<String> getRoles()
	{
		return roles;
	}

	public void setRoles( List<String> roles )
	{
		this.roles = roles;
	}

	public boolean isKeepExistingRolesRegions() {
		return keepExistingRolesRegions;
	}

	public void setKeepExistingRolesRegions(boolean keepExistingRolesRegions) {
		this.keepExistingRolesRegions = keepExistingRolesRegions;
	}

	public boolean isUnlinkUserGuid() {
		return unlinkUserGuid;
	}

	public void setUnlinkUserGuid(boolean unlinkUserGuid) {
		this.unlinkUserGuid = unlinkUserGuid;
	}

	// Original setter bodies, invoked by the closures once the advice proceeds.
	static final void setFirstName_aroundBody0( ClmUserDTO ajc$this, String firstName, JoinPoint point )
	{
		// The only assignment to firstName; the join point parameter is unused here.
		ajc$this.firstName = firstName;
	}

	static final void setLastName_aroundBody2( ClmUserDTO ajc$this, String lastName, JoinPoint point )
	{
		ajc$this.lastName = lastName;
	}

	static final void setEmail_aroundBody4( ClmUserDTO ajc$this, String email, JoinPoint point )
	{
		ajc$this.email = email;
	}

	static final void setUserGUID_aroundBody6( ClmUserDTO ajc$this, String userGUID, JoinPoint point )
	{
		ajc$this.userGUID = userGUID;
	}

	static final void setDesignation_aroundBody8( ClmUserDTO ajc$this, String designation, JoinPoint point )
	{
		ajc$this.designation = designation;
	}

	// Builds the static join point descriptions for the advised setters.
	private static void ajc$preClinit()
	{
		// Each static part pairs the "method-execution" kind with the setter's name, declaring
		// class, String parameter name and void return, and is shared by every call of that
		// setter.
		Factory factory = new Factory( "ClmUserDTO.java", ClmUserDTO.class );
		ajc$tjp_0 = factory.makeSJP( "method-execution",
				factory.makeMethodSig( "1", "setFirstName", "com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO",
				"java.lang.String", "firstName", "", "void" ), 24 );
		ajc$tjp_1 = factory.makeSJP( "method-execution",
				factory.makeMethodSig( "1", "setLastName", "com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO",
				"java.lang.String", "lastName", "", "void" ), 32 );
		ajc$tjp_2 = factory.makeSJP( "method-execution",
				factory.makeMethodSig( "1", "setEmail", "com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO",
				"java.lang.String", "email", "", "void" ), 40 );
		ajc$tjp_3 = factory.makeSJP( "method-execution",
				factory.makeMethodSig( "1", "setUserGUID", "com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO",
				"java.lang.String", "userGUID", "", "void" ), 48 );
		ajc$tjp_4 = factory.makeSJP( "method-execution",
				factory.makeMethodSig( "1", "setDesignation", "com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO",
				"java.lang.String", "designation", "", "void" ), 72 );
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
	{
		// The cast to T is unchecked and erased, so this rethrows the original object unchanged;
		// the RuntimeException return type lets callers write throw rethrow$(...) so the compiler
		// treats the call site as ending the method.
		throw (T) thrown;
	}
}
