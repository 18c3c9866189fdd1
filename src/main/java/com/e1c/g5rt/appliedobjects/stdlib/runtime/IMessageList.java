/*
 * Module messages: MESSAGES fills {0} with the type name, so "Checksum" gives "Type Checksum is
 * not supported for hashing".
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime;

import java.text.MessageFormat;

/**
 * Сообщения модуля.
 */
public interface IMessageList {
  IMessageList MESSAGES = typeName -> MessageFormat.format("Type {0} is not supported for hashing", typeName);

  String type__0__is_not_supported_hashing(String typeName);
}
