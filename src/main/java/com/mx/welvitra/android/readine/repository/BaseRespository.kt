package com.mx.welvitra.android.readine.repository

/**
 * Base de los repositorios del lector de INE.
 */
abstract class BaseRespository
