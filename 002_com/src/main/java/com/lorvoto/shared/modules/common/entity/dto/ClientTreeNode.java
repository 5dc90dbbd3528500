package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClientTreeNode implements java.io.Serializable {

	/**
	 * id
	 */
	private Long id;

	/**
	 * name
	 */
	private String name;

	/**
	 * level
	 */
	private Integer level;
	
	/**
	 * nodeType
	 */
	private String nodeType;
	
	/**
	 * active
	 */
	private boolean active;

	/**
	 * parentId
	 */
	private Long parentId;
	
	/**
	 * Indicates if the user has a role on this node.
	 */
	private boolean userHasRole;

	/**
	 * Built once by initJoinPoints; every call to setName or setNodeType reads them.
	 */
	private static JoinPoint.StaticPart setNameJoinPoint;
	private static JoinPoint.StaticPart setNodeTypeJoinPoint;

	static {
		// Must run before any setter call, so the static parts are never null when used.
		initJoinPoints();
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Passes the value through the HTML sanitizing advice before it is stored.
	 */
	public void setName(String name) {
		try {
			JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, name, point };
			// name is stored only when the advice runs the closure. The state order (this, value,
			// join point) must match the closure's indexes.
			advice.sanitizeHtml(new ClientTreeNodeSetNameClosure(state).linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, leaves unchanged and unwrapped.
			throw rethrow(thrown);
		}
	}

	public String getNodeType() {
		return nodeType;
	}

	/**
	 * Passes the value through the HTML sanitizing advice before it is stored.
	 */
	public void setNodeType(String nodeType) {
		try {
			JoinPoint point = Factory.makeJP(setNodeTypeJoinPoint, this, this, nodeType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, nodeType, point };
			advice.sanitizeHtml(new ClientTreeNodeSetNodeTypeClosure(state).linkClosureAndJoinPoint(69648), nodeType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		// Zero is treated as no parent and stored as null. The null check comes first because
		// comparing with 0L unboxes the value and would throw on null.
		if (parentId != null && parentId == 0L) {
			parentId = null;
		}
		this.parentId = parentId;
	}

	/**
	 * @return the userHasRole
	 */
	public boolean isUserHasRole() {
		return userHasRole;
	}

	/**
	 * @param userHasRole the userHasRole to set
	 */
	public void setUserHasRole(boolean userHasRole) {
		this.userHasRole = userHasRole;
	}

	/**
	 * Setter body run by the advice through its closure.
	 */
	static final void setNameBody(ClientTreeNode node, String name, JoinPoint point) {
		node.name = name;
	}

	/**
	 * Setter body run by the advice through its closure; maps node type codes to display names.
	 */
	static final void setNodeTypeBody(ClientTreeNode node, String nodeType, JoinPoint point) {
		String _nodeType = nodeType;
		// A null nodeType is stored as null. Codes other than the three
		// below are stored unchanged, so "CLDOFF" becomes "Office" but "X" stays "X".
		switch(nodeType == null ? "" : nodeType) {
			case "CLIENT":
				_nodeType = "Client";
				break;
			case "CLDIV":
				_nodeType = "Division";
				break;
			case "CLDOFF":
				_nodeType = "Office";
				break;
		}
		node.nodeType = _nodeType;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ClientTreeNode.java", ClientTreeNode.class);
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.common.entity.dto.ClientTreeNode",
				"java.lang.String", "name", "", "void"), 35);
		// The signature strings must match the setter's name, owning class and parameter.
		setNodeTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNodeType", "com.lorvoto.shared.modules.common.entity.dto.ClientTreeNode",
				"java.lang.String", "nodeType", "", "void"), 43);
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets checked exceptions escape undeclared. The return type allows
		// throw rethrow(...) at call sites.
		throw (T) thrown;
	}

}
