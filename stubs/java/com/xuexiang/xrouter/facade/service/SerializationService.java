// Stand-in for XRouter's SerializationService, written from the project's callers: the service a
// generated AutoWired class asks for (it would turn objects to and from JSON).
package com.xuexiang.xrouter.facade.service;

public interface SerializationService {
}
