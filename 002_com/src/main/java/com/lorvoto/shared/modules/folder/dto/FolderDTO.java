/*
 * Holds one folder's data and exposes it through Nestable as an id, a parent id, a display name
 * and a fixed sort order. Most setters assign directly. setName and setPreviousName instead build
 * a join point from a static part prepared at class load, pack the object, value and join point
 * into a closure, and hand it to SanitizeHtmlAdvice. The field changes only if that closure's run
 * reaches the matching body method. Throwables from the advice leave through sneakyThrow.
 */
package com.lorvoto.shared.modules.folder.dto;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FolderDTO implements Nestable {
	private Long folderId;
	private String name;
	private String previousName;
	private Long folderTemplateId;
	private Long parentId;
	private Long clientId;
	private Long relatedObjectId;
	private DataClass dataClassId;
	private boolean disableFolderAction;
	/**
	 * These static parts are filled by initJoinPoints and read by every call to the two advised
	 * setters.
	 */
	private static JoinPoint.StaticPart setNameJoinPoint;
	private static JoinPoint.StaticPart setPreviousNameJoinPoint;

	static {
		// Runs at class initialization, so the static parts exist before any setter passes them to
		// makeJP.
		initJoinPoints();
	}

	@Override
	public Long getId() {
		return this.folderId;
	}

	@Override
	public Long getSortOrder() {
		// Every folder reports the same sort order of zero.
		return 0L;
	}

	public void setId(Long folderId) {
		this.setFolderId(folderId);
	}

	public void setFolderId(Long folderId) {
		this.folderId = folderId;
	}

	public String getName() {
		return name;
	}

	// The assignment runs through the HTML sanitizing around advice.
	public void setName(String name) {
		try {
			JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The join point must be last: linkClosureAndJoinPoint takes it from the final state
			// slot and attaches this closure to it, so the advice can proceed.
			Object[] args = new Object[] { this, name, point };
			advice.sanitizeHtml(new FolderDTO$SetNameClosure(args).linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getPreviousName() {
		return previousName;
	}

	// The assignment runs through the HTML sanitizing around advice.
	public void setPreviousName(String previousName) {
		try {
			JoinPoint point = Factory.makeJP(setPreviousNameJoinPoint, this, this, previousName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, previousName, point };
			advice.sanitizeHtml(new FolderDTO$SetPreviousNameClosure(args).linkClosureAndJoinPoint(69648),
					previousName);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Long getFolderTemplateId() {
		return folderTemplateId;
	}

	public void setFolderTemplateId(Long folderTemplateId) {
		this.folderTemplateId = folderTemplateId;
	}

	@Override
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	
	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	@Override
	public String getDisplayName() {
		return name;
	}


	public Long getRelatedObjectId() {
		return relatedObjectId;
	}


	public void setRelatedObjectId(Long relatedObjectId) {
		this.relatedObjectId = relatedObjectId;
	}


	public DataClass getDataClassId() {
		return dataClassId;
	}


	public void setDataClassId(DataClass dataClassId) {
		this.dataClassId = dataClassId;
	}

	public boolean isDisableFolderAction() {
		return disableFolderAction;
	}

	public void setDisableFolderAction(boolean disableFolderAction) {
		this.disableFolderAction = disableFolderAction;
	}

	/**
	 * This is the only code that writes name; the join point parameter is passed along but not
	 * read.
	 */
	static final void setNameBody(FolderDTO folder, String name, JoinPoint point) {
		folder.name = name;
	}

	static final void setPreviousNameBody(FolderDTO folder, String previousName, JoinPoint point) {
		folder.previousName = previousName;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("FolderDTO.java", FolderDTO.class);
		// The signature records a public setter of this class with one String parameter, its name,
		// no declared exceptions and a void return.
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.folder.dto.FolderDTO",
						"java.lang.String", "name", "", "void"), 41);
		setPreviousNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPreviousName", "com.lorvoto.shared.modules.folder.dto.FolderDTO",
						"java.lang.String", "previousName", "", "void"), 49);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast does nothing at run time, so the original throwable propagates
		// unchanged. The RuntimeException return type lets callers write throw, which ends the
		// catch block.
		throw (T) thrown;
	}
}
