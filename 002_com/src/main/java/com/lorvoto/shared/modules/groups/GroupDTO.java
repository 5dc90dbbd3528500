/*
 * Carries a group's id, entity id, name, description, member list and guid as a Serializable
 * object. The name, description and entityGroupGuid setters do not assign directly. Each one makes
 * a join point from a static part built once at class load, packs the object, value and join point
 * into a closure, and passes it with the value to SanitizeHtmlAdvice. The field is therefore
 * written only if the closure runs. Throwables from the advice escape undeclared through
 * sneakyThrow.
 */
package com.lorvoto.shared.modules.groups;

import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupDTO implements Serializable{
	private Long groupId;
	private Long entityId;
	private String name;
	private String description;
	private List<EntityDTO> users;
	private String entityGroupGuid;
	/**
	 * These fields are static, so they are set once per class and are not part of the serialized
	 * form.
	 */
	private static JoinPoint.StaticPart setNameJoinPoint;
	private static JoinPoint.StaticPart setDescriptionJoinPoint;
	private static JoinPoint.StaticPart setEntityGroupGuidJoinPoint;

	static {
		// Must run before any advised setter, because makeJP needs these static parts.
		initJoinPoints();
	}
	
	public Long getGroupId() {
		return groupId;
	}
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	public Long getEntityId() {
		return entityId;
	}
	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}
	public String getName() {
		return name;
	}
	// The assignment runs through the HTML sanitizing around advice.
	public void setName(String name) {
		try {
			JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Order matters: linkClosureAndJoinPoint reads the join point from the last slot of
			// this array and attaches the closure to it.
			Object[] args = new Object[] { this, name, point };
			advice.sanitizeHtml(new GroupDTO$SetNameClosure(args).linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	public String getDescription() {
		return description;
	}
	// The assignment runs through the HTML sanitizing around advice.
	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, description, point };
			advice.sanitizeHtml(new GroupDTO$SetDescriptionClosure(args).linkClosureAndJoinPoint(69648),
					description);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	public List<EntityDTO> getUsers() {
		return users;
	}
	public void setUsers(List<EntityDTO> users) {
		// Stores the caller's list reference itself, so later changes to that list show through
		// getUsers.
		this.users = users;
	}
	public String getEntityGroupGuid() {
		return this.entityGroupGuid;
	}
	// The assignment runs through the HTML sanitizing around advice.
	public void setEntityGroupGuid(String entity_group_guid) {
		try {
			// The DTO is both the executing object and the target, and the raw guid is the single
			// argument.
			JoinPoint point = Factory.makeJP(setEntityGroupGuidJoinPoint, this, this, entity_group_guid);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, entity_group_guid, point };
			advice.sanitizeHtml(new GroupDTO$SetEntityGroupGuidClosure(args).linkClosureAndJoinPoint(69648),
					entity_group_guid);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static final void setNameBody(GroupDTO group, String name, JoinPoint point) {
		group.name = name;
	}

	static final void setDescriptionBody(GroupDTO group, String description, JoinPoint point) {
		group.description = description;
	}

	static final void setEntityGroupGuidBody(GroupDTO group, String entity_group_guid, JoinPoint point) {
		// This is the only writer of entityGroupGuid; the join point argument goes unused.
		group.entityGroupGuid = entity_group_guid;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("GroupDTO.java", GroupDTO.class);
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.groups.GroupDTO", "java.lang.String",
						"name", "", "void"), 36);
		setDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.groups.GroupDTO",
						"java.lang.String", "description", "", "void"), 44);
		// The recorded parameter name entity_group_guid matches the setter's declaration.
		setEntityGroupGuidJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityGroupGuid", "com.lorvoto.shared.modules.groups.GroupDTO",
						"java.lang.String", "entity_group_guid", "", "void"), 60);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast does nothing at run time, so any throwable, checked or not, leaves
		// unchanged. Callers put throw before the call, so each catch path ends there.
		throw (T) thrown;
	}
}
