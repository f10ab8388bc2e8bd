package com.calbevo.tfcstorage.registry

// A registry object: calling init() runs the object's body, which does its registering.
trait Initializable {
	def init(): Unit = {}
}
