/*
 * Tree node holding a Nestable value, a parent link, children and an expanded flag; setParent
 * updates both sides of the link.
 */
package com.lorvoto.shared.modules.common.hierarchy;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeSet;

import org.apache.commons.collections4.CollectionUtils;

public final class Node<T extends Nestable> implements Serializable {

	@JsonIgnore
	private Node<T> parent;

	private final Collection<Node<T>> childNodes;

	private final T value;

	private boolean expanded = true;

	public Node(T value, Comparator<Node<T>> childComparator) {
		parent = null;
		// TreeSet ordered by the given comparator; children it ranks equal collapse into one.
		childNodes = new TreeSet<>(childComparator);
		this.value = value;
	}

	@JsonCreator
	public Node(@JsonProperty("value") T value, @JsonProperty("children") Collection<Node<T>> children) {
		this.value = value;
		childNodes = children;
	}

	public boolean isLeaf() {
		return CollectionUtils.isEmpty(childNodes);
	}

	public T getValue() {
		return value;
	}

	public Node<T> getParent() {
		return parent;
	}

	public void setParent(Node<T> parent) {
		// Leaves the old parent's children before joining the new one's; passing null only
		// detaches.
		if (this.parent != null) {
			this.parent.childNodes.remove(this);
		}

		this.parent = parent;

		if (this.parent != null) {
			this.parent.childNodes.add(this);
		}
	}

	public Collection<Node<T>> getChildNodes() {
		// Read-only view; changes go through setParent.
		return Collections.unmodifiableCollection(childNodes);
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

}
