// Stand-in for op-rabbit's ConnectionParams, which no registry here serves: only the type is named.
package com.spingo.op_rabbit

class ConnectionParams
