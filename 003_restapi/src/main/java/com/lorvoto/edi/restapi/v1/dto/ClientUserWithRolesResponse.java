/*
 * Reports the outcome of a user change as an Action together with the user id and login id. Apart
 * from the public no-argument constructor, instances come only from the created, updated and
 * deleted factories.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ClientUserWithRolesResponse {
	private String loginId;
	private Long userId;
	/**
	 * UNKNOWN remains only when the no-argument constructor is used, because every factory passes
	 * its own Action.
	 */
	private Action action = Action.UNKNOWN;
	/**
	 * Stays false unless an overload that takes the flag is used; deleted has no such overload.
	 */
	private boolean wamUserSyncedToProfile;

	public ClientUserWithRolesResponse() {
	}

	private ClientUserWithRolesResponse(Action action, Long userId, String loginId) {
		this.action = action;
		this.loginId = loginId;
		this.userId = userId;
	}

	private ClientUserWithRolesResponse(Action action, Long userId, String loginId, boolean wamUserSyncedToProfile) {
		this.action = action;
		this.loginId = loginId;
		this.userId = userId;
		this.wamUserSyncedToProfile = wamUserSyncedToProfile;
	}

	public static ClientUserWithRolesResponse created(Long userId, String loginId) {
		return new ClientUserWithRolesResponse(Action.CREATED, userId, loginId);
	}
	
	public static ClientUserWithRolesResponse created(Long userId, String loginId, boolean wamUserSyncedToProfile) {
		return new ClientUserWithRolesResponse(Action.CREATED, userId, loginId, wamUserSyncedToProfile);
	}

	public static ClientUserWithRolesResponse updated(Long userId, String loginId) {
		return new ClientUserWithRolesResponse(Action.UPDATED, userId, loginId);
	}
	
	public static ClientUserWithRolesResponse updated(Long userId, String loginId, boolean wamUserSyncedToProfile) {
		return new ClientUserWithRolesResponse(Action.UPDATED, userId, loginId, wamUserSyncedToProfile);
	}
	
	/**
	 * Always leaves the synced flag false.
	 */
	public static ClientUserWithRolesResponse deleted(Long userId, String loginId) {
		return new ClientUserWithRolesResponse(Action.DELETED, userId, loginId);
	}
	
	public boolean isWamUserSyncedToProfile() {
		return wamUserSyncedToProfile;
	}

	public String getLoginId() {
		return loginId;
	}

	public Long getUserId() {
		return userId;
	}

	public Action getAction() {
		return action;
	}
}
