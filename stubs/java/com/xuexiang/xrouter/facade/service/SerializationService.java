// Stand-in for XRouter's SerializationService, written from the project's callers: the service type
// a generated injector asks XRouter for.
package com.xuexiang.xrouter.facade.service;

public interface SerializationService {
}
