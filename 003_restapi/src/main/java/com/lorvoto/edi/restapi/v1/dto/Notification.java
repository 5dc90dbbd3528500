/*
 * Collects Message objects in a list alongside an Action and answers queries over them. Callers
 * append with add or addAll, then ask whether any message has a given severity, code or field,
 * fetch matches, count by type, or remove messages. Every query streams over the same list, so
 * results reflect all additions and removals made so far.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Notification extends LinkSupport {
    /**
     * Starts as an empty ArrayList; the two-argument constructor replaces it with the caller's
     * list.
     */
    protected List<Message> messages = new ArrayList<>();
    private Action action;

    public Notification() {
    }

    public Notification(Action action) {
        this.action = action;
    }

    /**
     * Keeps the caller's list itself, not a copy; add, addAll and removeAll then mutate that list,
     * which must be non-null and modifiable.
     */
    public Notification(List<Message> messages, Action action) {
        this.messages = messages;
        this.action = action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void add(final Message message) {
        messages.add(message);
    }

    public void addAll(final List<Message> messages) {
        this.messages.addAll(messages);
    }

    public boolean hasInfo() {
        return filter(Message.Type.INFO).findAny().isPresent();
    }

    public boolean hasWarnings() {
        return filter(Message.Type.WARN).findAny().isPresent();
    }

    public boolean hasErrors() {
        return filter(Message.Type.ERROR).findAny().isPresent();
    }

    /**
     * Uses type.equals, so messages with a null type never match, and a null type argument throws
     * NullPointerException.
     */
    private Stream<Message> filter(final Message.Type type) {
        return messages.stream().filter(note -> type.equals(note.getType()));
    }

    /**
     * Optional.get throws NoSuchElementException when no message has this field. When several
     * match, findAny does not specify which one is returned.
     */
    public Message getMessageByFieldName(final String fieldName) {
        return messages.stream()
                .filter(message -> fieldName.equals(message.getField()))
                .findAny()
                .get();
    }

    /**
     * Throws NoSuchElementException when no message carries the code, and NullPointerException for
     * a null code.
     */
    public Message getMessageByCode(final Message.Code code) {
        return messages.stream()
                .filter(message -> code.equals(message.getCode()))
                .findAny()
                .get();
    }

    /**
     * Returns a new list, empty when nothing matches, so changing it does not affect the
     * notification.
     */
    public List<Message> getMessagesByFieldName(final String fieldName) {
        return messages.stream()
                .filter(message -> fieldName.equals(message.getField()))
                .collect(Collectors.toList());
    }

    public boolean hasMessageByCodeAndType(final Message.Code code, final Message.Type type) {
        return messages.stream()
                .filter(message -> code.equals(message.getCode()))
                .filter(message -> type.equals(message.getType()))
                .findAny()
                .isPresent();
    }

    public boolean hasCode(final Message.Code code) {
        return messages.stream()
                .filter(message -> code.equals(message.getCode()))
                .findAny()
                .isPresent();
    }

    public boolean hasAnyCode(final Message.Code... codes) {
        return hasAnyCode(Arrays.asList(codes));
    }

    /**
     * Gathers every message's code, including nulls, and tests overlap. Example: messages with
     * VALIDATION_ERROR and INVALID_GUID, queried with (BAD_REQUEST, INVALID_GUID), gives true. An
     * empty codes list gives false.
     */
    public boolean hasAnyCode(final List<Message.Code> codes) {
        List<Message.Code> allCodes = messages.stream()
                .map(msg -> msg.getCode())
                .collect(Collectors.toList());
        return !Collections.disjoint(codes, allCodes);
    }

    public boolean hasType(final Message.Type type) {
        return messages.stream()
                .filter(message -> type.equals(message.getType()))
                .findAny()
                .isPresent();
    }

    public boolean hasField(final String field) {
        return messages.stream()
                .filter(message -> field.equals(message.getField()))
                .findAny()
                .isPresent();
    }

    /**
     * Counts matches of one severity; for example two ERROR messages and one WARN give 2 for
     * ERROR.
     */
    public long getMessageCount(final Message.Type type) {
        return filter(type).count();
    }

    /**
     * Message does not override equals, so only the same object instances are removed; an
     * equal-looking new Message removes nothing.
     */
    public void removeAll(List<Message> messagesToRemove) {
        messages.removeAll(messagesToRemove);
    }

    @Override
    public String toString() {
        return "Notification [messages=" + messages + "]";
    }
}
